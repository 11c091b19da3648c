package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/** A snapshot state record (minified name): a(other) copies other's value, b(id) copies this for a snapshot id. */
public abstract class zc3 extends StateRecord {
    public zc3(long snapshotId) {
        super(snapshotId);
    }

    public abstract void a(zc3 other);

    public abstract zc3 b(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        a((zc3) value);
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
