package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * Snapshot.withoutReadObservation spelled out: take the thread's snapshot, make a non-observable
 * one current, and put the first back (with its read observer) when done.
 */
public final class SnapshotOps {
    private SnapshotOps() {
    }

    public static SnapshotHandle current() {
        return SnapshotFrame.wrap(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static SnapshotHandle makeCurrent(SnapshotFrame snapshot) {
        return SnapshotFrame.wrap(Snapshot.Companion.makeCurrentNonObservable(SnapshotFrame.unwrap(snapshot)));
    }

    public static void restoreCurrent(SnapshotFrame previous, SnapshotFrame nonObservable, Object observer) {
        Snapshot.Companion.restoreNonObservable(SnapshotFrame.unwrap(previous), SnapshotFrame.unwrap(nonObservable),
                (Function1) observer);
    }
}
