package unnamed;

/** Reads a provider's current value each time it is invoked (kind 27: an item's animation spec). */
public final class StateLambda implements Action, PointerCache {
    public final Object provider;
    public final byte kind;

    public StateLambda(Object provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return provider instanceof ReadableState state ? state.getValue() : provider;
    }
}
