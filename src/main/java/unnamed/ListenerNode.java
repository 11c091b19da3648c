package unnamed;

import java.util.concurrent.Executor;

/** A listener and its executor, in the future's stack of listeners. */
public final class ListenerNode {
    static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
