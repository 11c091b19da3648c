package unnamed;

/** An object to synchronize on (a cache's or a registry's lock). */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
