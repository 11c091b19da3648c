package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Runtime helpers (changed flags, states) with a supervisor-job factory and a rounded rectangle. */
public final class BitUtils {
    private BitUtils() {
    }

    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int adjustFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    /** rememberUpdatedState of a value. */
    public static MutableValueState mutableState(Object value, Object composer) {
        return StateFactory.rememberUpdated(value, composer);
    }

    public static MutableValueState rememberCurrent(Object value, Object composer) {
        return StateFactory.rememberUpdated(value, composer);
    }

    /** A SupervisorJob: a failing child does not cancel its siblings. */
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The rectangle with every corner rounded by the packed corner radius. */
    public static RoundedRect rounded(Bounds rect, long cornerRadius) {
        return new RoundedRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius);
    }
}
