package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

/** androidx.window's window metrics calculator: the current window metrics of an activity. */
public final class FeatureProvider {

    public FoldingContext fromActivity(Activity activity, MetricsSource metrics) {
        WindowMetrics current = activity.getWindowManager().getCurrentWindowMetrics();
        return new FoldingContext(current.getBounds(), metrics.density(activity, current));
    }

    /** API 29, before window metrics: the window is the display's usable area, the density the resources'. */
    public FoldingContext fromActivityLegacy(Activity activity, MetricsSource metrics) {
        WindowManager manager = activity.getWindowManager();
        Rect bounds = new Rect();
        manager.getDefaultDisplay().getRectSize(bounds);
        return new FoldingContext(bounds, metrics.density(activity, null));
    }
}
