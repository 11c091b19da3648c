package unnamed;

/** Compose's default per-item lambda `{ null }` (no own key or content type for the item). */
public final class IndexLambda implements Callback {
    public final byte kind;

    public IndexLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
