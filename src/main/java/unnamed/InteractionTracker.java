package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

/**
 * The lifecycle plugin's element-interaction tracker: what it sees goes to track (event type,
 * properties), clicks also to the frustration detector (may be null). Its start and stop are
 * posted to handler, the main thread's.
 */
public final class InteractionTracker {
    public final Function2 track;
    public final FrustrationDetector detector;
    public final Callback callback;
    public final Logger logger;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Whether element interactions are being tracked (between start and stop, on the handler's thread). */
    public boolean active;

    public InteractionTracker(Function2 track, FrustrationDetector detector, Callback callback, Logger logger) {
        this.track = track;
        this.detector = detector;
        this.callback = callback;
        this.logger = logger;
    }

    public void start() {
        active = true;
    }

    public void stop() {
        active = false;
    }
}
