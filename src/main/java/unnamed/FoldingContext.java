package unnamed;

import android.view.WindowMetrics;

/** An activity's current window metrics (androidx.window's WindowMetrics): bounds, and the density. */
public final class FoldingContext {
    public final WindowMetrics windowMetrics;
    public final float density;

    public FoldingContext(WindowMetrics windowMetrics, float density) {
        this.windowMetrics = windowMetrics;
        this.density = density;
    }
}
