package unnamed;

/** Placeholder value of a future that takes its result from another one, copied when that one completes. */
public final class SetFuture implements Runnable {
    public final FutureBase owner;
    public final RunnableFutureImpl future;

    public SetFuture(FutureBase owner, RunnableFutureImpl future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            return;
        }
        if (FutureBase.ATOMIC_HELPER.casValue(owner, this, FutureBase.getFutureValue(future))) {
            FutureBase.complete(owner);
        }
    }
}
