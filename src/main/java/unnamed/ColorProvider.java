package unnamed;

import android.content.Context;

/** A widget colour: the same packed colour in every context. */
public final class ColorProvider {
    public final long color;

    public ColorProvider(long color) {
        this.color = color;
    }

    public final long getColor(Context context) {
        return this.color;
    }
}
