package unnamed;

/** A typeface resolved at once (cacheable marks it as kept by the typeface cache). */
public final class ResolvedValue implements ActiveCheckable {
    public final Object value;
    public final boolean cacheable;

    public ResolvedValue(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /** Stays valid while it may be cached. */
    @Override
    public final boolean isActive() {
        return this.cacheable;
    }
}
