package unnamed;

/** Minified SettableFuture (androidx work / Guava): a future its owner completes; j(t) = setException. */
public class SettableFuture extends FutureBase {
    public final boolean j(Throwable throwable) {
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
            FutureBase.complete(this);
            return true;
        }
        return false;
    }
}
