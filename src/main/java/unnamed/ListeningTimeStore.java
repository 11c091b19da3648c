package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;

/**
 * The app-wide bandwidth estimate of loads (one instance, made by ServiceProvider): the initial
 * bitrate estimates by network type (key 0 = unknown network: 1 Mbit/s).
 */
public final class ListeningTimeStore {
    public static final ClockSource defaultClock = SystemClock::elapsedRealtime;
    public static ListeningTimeStore instance;
    public final Context context;
    public final Map initialEstimates;

    public ListeningTimeStore(Context context, Map initialEstimates) {
        this.context = context;
        this.initialEstimates = initialEstimates;
    }
}
