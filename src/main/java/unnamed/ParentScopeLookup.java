package unnamed;

/** A nested-scroll dispatcher's scope: the one its node attached to the hub (hub.source), or null before. */
public final class ParentScopeLookup implements ScopeHolder {
    public final MixedServiceHub hub;
    public final int kind;

    public ParentScopeLookup(MixedServiceHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object current() {
        return hub.source;
    }
}
