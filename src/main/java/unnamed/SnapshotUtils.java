/*
 * Passes each call straight to SnapshotOps; use them in order: take current, pass it to
 * enterNonObservable, then give restore both snapshots and the read observer to put back.
 */
package unnamed;

/** SnapshotOps under the names DispatchingFunction uses. */
public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    public static SnapshotFrame current() {
        return SnapshotOps.current();
    }

    public static SnapshotFrame enterNonObservable(SnapshotFrame snapshot) {
        return SnapshotOps.makeCurrent(snapshot);
    }

    public static void restore(SnapshotFrame previous, SnapshotFrame nonObservable, Object observer) {
        SnapshotOps.restoreCurrent(previous, nonObservable, observer);
    }
}
