/*
 * Sets each line's height to the span's line height rounded up, scaling the descent by the same
 * ratio and moving the ascent to fill the rest.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // A zero or negative height is left alone, which also avoids dividing by zero.
        if (originalHeight <= 0) {
            return;
        }

        // For example, ascent -20 and descent 5 (height 25) with line height 30.2 give target 31
        // and ratio 1.24, so descent becomes ceil(6.2) = 7 and ascent 7 - 31 = -24.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        float ratio = targetHeight * 1.0f / originalHeight;
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - targetHeight;
    }
}
