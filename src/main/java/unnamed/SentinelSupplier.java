package unnamed;

/** A supplier standing for "already computed" in a memoizing supplier (kind 8); it holds no value of its own. */
public final class SentinelSupplier implements ValueSupplier {
    public final byte kind;

    public SentinelSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("The memoized value is read from its holder, not from this marker");
    }
}
