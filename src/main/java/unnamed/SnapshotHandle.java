package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** SnapshotFrame under the name ComponentHub uses. */
public final class SnapshotHandle extends SnapshotFrame {
    public SnapshotHandle(Snapshot snapshot) {
        super(snapshot);
    }
}
