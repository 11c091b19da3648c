package unnamed;

/** Minified boxed IntOffset: a is the packed offset (x high). */
public final class dg1 {
    public final long a;

    public dg1(long a) {
        this.a = a;
    }
}
