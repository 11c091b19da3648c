package unnamed;

/** Minified boxed IntSize: a is the packed size (width high). */
public final class kg1 {
    public final long a;

    public kg1(long a) {
        this.a = a;
    }
}
