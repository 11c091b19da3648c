package unnamed;

/** The default of a composition local that callers must provide: reading it unprovided is an error. */
public final class ProviderLambda implements Action {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String name = kind == 11 ? "radius" : kind == 12 ? "elevation" : "tint";
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
