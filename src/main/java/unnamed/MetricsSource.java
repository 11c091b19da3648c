package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

/** The density of window metrics (androidx.window's density helper): from the metrics on API 34+, else the resources. */
public final class MetricsSource {
    public final boolean fromMetrics;

    public MetricsSource(boolean fromMetrics) {
        this.fromMetrics = fromMetrics;
    }

    public float density(Context context, WindowMetrics metrics) {
        return fromMetrics ? metrics.getDensity() : context.getResources().getDisplayMetrics().density;
    }
}
