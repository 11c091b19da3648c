package unnamed;

/**
 * A worker pool's shared state, guarded by lock: the executor state holder and the failure it shut down
 * with. EMPTY is a fresh empty snapshot map.
 */
public final class Pool {
    public static final SnapshotMap EMPTY = new SnapshotMap();

    public final Object lock = new Object();
    public final StateHolder executor;
    public Throwable error;

    public Pool(StateHolder executor) {
        this.executor = executor;
    }
}
