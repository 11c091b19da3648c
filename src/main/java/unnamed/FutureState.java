package unnamed;

/** The three atomically updated fields of a future (see AtomicFieldUpdaters). */
public abstract class FutureState {
    /** null while pending, then the result, NULL, a Failure, a Cancellation, or a SetFuture while forwarding. */
    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile ListenerNode listeners;
}
