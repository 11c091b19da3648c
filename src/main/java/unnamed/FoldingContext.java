package unnamed;

import android.graphics.Rect;

/** An activity's current window metrics (androidx.window's WindowMetrics): bounds, and the density. */
public final class FoldingContext {
    public final Rect bounds;
    public final float density;

    public FoldingContext(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
