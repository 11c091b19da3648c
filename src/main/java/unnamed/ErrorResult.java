/*
 * Pairs a throwable with an index held by the indexed base class.
 */
package unnamed;

public final class ErrorResult
        extends BaseIndexed {
    public final Throwable error;

    public ErrorResult(Throwable th, int i) {
        super(i);
        // A null error throws NullPointerException.
        th.getClass();
        this.error = th;
    }
}
