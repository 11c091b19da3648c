package unnamed;

/** Minified pair of predicate inputs (GuardedEmitter kind 0): c() the first, d the state holding the second. */
public final class ip3 {
    private final Object first;
    public final pc3 d;

    public ip3(Object first, pc3 d) {
        this.first = first;
        this.d = d;
    }

    public Object c() {
        return first;
    }
}
