package unnamed;

/** Minified boxed IntSize: a is the packed size (width high). */
public final class IntSize {
    public final long a;

    public IntSize(long a) {
        this.a = a;
    }
}
