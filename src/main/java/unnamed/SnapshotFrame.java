package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** The snapshot current on this thread (the real androidx Snapshot), as the tree's code holds it. */
public class SnapshotFrame {
    public final Snapshot snapshot;

    public SnapshotFrame(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The observer told of reads in this snapshot, or null when none is. */
    public ValueMapper readObserver() {
        Function1 observer = snapshot.getReadObserver();
        return observer == null ? null : value -> observer.invoke(value);
    }

    static SnapshotHandle wrap(Snapshot snapshot) {
        return snapshot == null ? null : new SnapshotHandle(snapshot);
    }

    static Snapshot unwrap(SnapshotFrame frame) {
        return frame == null ? null : frame.snapshot;
    }
}
