package unnamed;

/** The size an enter/exit content node animates to, per state (kind 2): the full target size in every state. */
public final class DeferredSizeLambda implements Callback {
    private final long targetSize;

    public DeferredSizeLambda(AnimatedContentMeasurer measurer, long targetSize, byte kind) {
        this.targetSize = targetSize;
    }

    @Override
    public Object invoke(Object state) {
        return new AnimSize(targetSize);
    }
}
