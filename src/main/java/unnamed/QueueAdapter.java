package unnamed;

/** A session connection's view of the request queue: it takes the requests in order. */
public final class QueueAdapter {
    public final RequestQueue queue;

    public QueueAdapter(RequestQueue queue) {
        this.queue = queue;
    }

    public Object next() {
        return queue.pending.poll();
    }
}
