package unnamed;

/** The rack list's per-item key lambda (kind 29): the tape's key, which the drag reorder looks up (MixtapeKt.reorderOnDrag). */
public final class IndexLambda implements Callback {
    public final byte kind;

    public IndexLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((LibraryTape) item).key;
    }
}
