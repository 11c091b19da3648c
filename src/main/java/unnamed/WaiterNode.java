package unnamed;

/** A thread blocked in FutureBase.get, in the future's stack of waiters. */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    WaiterNode(boolean tombstone) {
    }
}
