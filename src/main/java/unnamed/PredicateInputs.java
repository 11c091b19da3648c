package unnamed;

/** Minified pair of predicate inputs (GuardedEmitter kind 0): c() the first, d the state holding the second. */
public final class PredicateInputs {
    private final Object first;
    public final GettableState d;

    public PredicateInputs(Object first, GettableState d) {
        this.first = first;
        this.d = d;
    }

    public Object c() {
        return first;
    }
}
