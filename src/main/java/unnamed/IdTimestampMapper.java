/*
 * Callback with two modes. Kind 0 turns a SnapshotIdSet into a ScopedSnapshot with a newly
 * allocated id. Other kinds divide a number by 1,000,000 and pass the result to next.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class IdTimestampMapper implements Callback {
    public final byte kind;
    public final Callback next;

    public IdTimestampMapper(Callback next, byte kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SnapshotIdSet idSet = (SnapshotIdSet) obj;
                long id;
                // Incrementing under Scheduler.lock keeps ids unique across threads.
                synchronized (Scheduler.lock) {
                    id = Scheduler.nextId++;
                }
                return new ScopedSnapshot(id, idSet, this.next);
            default:
                return this.next.invoke(Long.valueOf(((Number) obj).longValue() / 1000000));
        }
    }
}
