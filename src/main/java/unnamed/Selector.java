package unnamed;

/** A route's match test (kind 5): whether a destination belongs to the route's source. */
public final class Selector implements Callback {
    public final Object source;
    public final byte kind;

    public Selector(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        return KotlinRuntimeHelpers.areEqual(destination, source);
    }
}
