package unnamed;

import kotlin.time.TimeSource;

/** kotlin's monotonic time source under the name the callers use. */
public final class TimeSources {
    public static final TimeSource.Monotonic MONOTONIC = TimeSource.Monotonic.INSTANCE;

    private TimeSources() {
    }
}
