package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/** A read-only snapshot: its id, the ids it does not see, and the observer told of its reads. */
public final class ScopedSnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public final Callback readObserver;

    public ScopedSnapshot(long id, SnapshotIdSet invalid, Callback readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
