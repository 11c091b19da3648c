package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

/** androidx.window's window metrics calculator: the current window metrics of an activity. */
public final class FeatureProvider {

    public FoldingContext fromActivity(Activity activity, MetricsSource metrics) {
        WindowMetrics current = activity.getWindowManager().getCurrentWindowMetrics();
        return new FoldingContext(current, metrics.density(activity, current));
    }

    /** API 29: the window is the display's usable area. */
    public FoldingContext fromActivityLegacy(Activity activity, MetricsSource metrics) {
        WindowManager manager = activity.getWindowManager();
        Rect bounds = new Rect();
        manager.getDefaultDisplay().getRectSize(bounds);
        WindowMetrics current = new WindowMetrics(bounds, new WindowInsets((WindowInsets) null));
        return new FoldingContext(current, metrics.density(activity, current));
    }
}
