package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/** A snapshot state record (minified name): a(other) copies other's value, b(id) copies this for a snapshot id. */
public abstract class SnapshotRecord extends StateRecord {
    public SnapshotRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void a(SnapshotRecord other);

    public abstract SnapshotRecord b(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        a((SnapshotRecord) value);
    }

    @Override
    public final StateRecord create() {
        return b(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return b(snapshotId);
    }
}
