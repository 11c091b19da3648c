package unnamed;

import android.text.Spannable;

/** A spannable that emoji spans are added to (the text, or a copy of it). */
public final class SpanWrapper {
    public final Spannable text;

    public SpanWrapper(Spannable text) {
        this.text = text;
    }

    public final void setSpan(Object span, int start, int end, int flags) {
        this.text.setSpan(span, start, end, flags);
    }
}
