package unnamed;

/** Minified boxed IntOffset: a is the packed offset (x high). */
public final class IntOffset {
    public final long a;

    public IntOffset(long a) {
        this.a = a;
    }
}
