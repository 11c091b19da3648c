package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.Job;

/**
 * Reports rage clicks: four or more clicks within one second, all within 50 dp of the first,
 * go to the callback as one "[Amplitude] Rage Click" event. started/generation/job guard the one
 * collection job the plugin starts.
 */
public final class FrustrationDetector {
    public final Object lock = new Object();
    public final AnalyticsClient client;
    public final Logger logger;
    public final float density;
    public final Callback callback;
    public final ArrayDeque clicks = new ArrayDeque();
    public boolean started;
    public int generation;
    public Job job;

    public FrustrationDetector(AnalyticsClient client, Logger logger, float density, Callback callback) {
        this.client = client;
        this.logger = logger;
        this.density = density;
        this.callback = callback;
    }

    public void onClick(float x, float y, long timeMs) {
        double[] click = {x, y, timeMs};
        while (!clicks.isEmpty() && timeMs - ((double[]) clicks.peekFirst())[2] > 1000L) {
            clicks.removeFirst();
        }
        double[] first = clicks.isEmpty() ? click : (double[]) clicks.peekFirst();
        if (Math.hypot(x - first[0], y - first[1]) > 50 * density) {
            clicks.clear();
        }
        clicks.addLast(click);
        if (clicks.size() >= 4) {
            Map properties = new LinkedHashMap();
            properties.put("[Amplitude] Click Count", clicks.size());
            clicks.clear();
            callback.invoke(new PairHolder("[Amplitude] Rage Click", properties));
        }
    }
}
