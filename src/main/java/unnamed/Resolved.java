package unnamed;

/** What a Resolver made of its input. */
public final class Resolved {
    public final Object value;

    public Resolved(Object value) {
        this.value = value;
    }
}
