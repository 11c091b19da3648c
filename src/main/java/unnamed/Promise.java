package unnamed;

/** A future that its Completer finishes (concurrent-futures' resolvable future). */
public final class Promise extends FutureBase {

    /** Sets the encoded value (a result, NULL or a Failure) unless already done. */
    public final boolean completeWith(Object encoded) {
        if (ATOMIC_HELPER.casValue(this, null, encoded)) {
            complete(this);
            return true;
        }
        return false;
    }
}
