package unnamed;

/** A failure thrown while dispatching a coroutine; wrapped is the underlying cause. */
public final class DispatchFailure extends RuntimeException {
    public final Throwable wrapped;

    public DispatchFailure(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
