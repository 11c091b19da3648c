package unnamed;

public final class ErrorResult
        extends BaseIndexed {
    public final Throwable error;

    public ErrorResult(Throwable th, int i) {
        // A null error throws NullPointerException before the superclass is built.
        th.getClass();
        super(i);
        this.error = th;
    }
}
