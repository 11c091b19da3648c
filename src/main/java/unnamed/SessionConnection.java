package unnamed;

/** A text-input session's connection to the platform: open until close, which drops the requests not taken. */
public final class SessionConnection {
    public final Object scope;
    public final QueueAdapter requests;
    public boolean closed;

    public SessionConnection(Object scope, QueueAdapter requests) {
        this.scope = scope;
        this.requests = requests;
    }

    public void close() {
        closed = true;
        requests.queue.pending.clear();
    }
}
