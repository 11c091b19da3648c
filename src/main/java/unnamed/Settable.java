package unnamed;

/** concurrent-futures' ResolvableFuture: a future its owner completes with a value (setValue). */
public final class Settable extends FutureBase {
    public boolean setValue(Object value) {
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, value == null ? FutureBase.NULL : value)) {
            FutureBase.complete(this);
            return true;
        }
        return false;
    }
}
