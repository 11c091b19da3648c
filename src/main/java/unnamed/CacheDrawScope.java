package unnamed;

/**
 * The scope a cached draw block is built in (CacheDrawScope): the node's size and density, and
 * onDrawBehind / onDrawWithContent, which set drawResult, the block the node then draws with on
 * each frame until the cache is invalidated.
 */
public final class CacheDrawScope {
    public RecorderState drawResult;
    public DrawNode drawNode;

    public long getSize() {
        return drawNode.getSize();
    }

    public float getDensity() {
        return drawNode.getDensity().getDensity();
    }

    public LayoutDirection getLayoutDirection() {
        return drawNode.getLayoutDirection();
    }

    /** Draws block, then the content. */
    public RecorderState onDrawBehind(Callback block) {
        return onDrawWithContent(scope -> {
            block.invoke(scope);
            ((DrawScope) scope).drawContent();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** block draws and decides where the content goes (drawContent()). */
    public RecorderState onDrawWithContent(Callback block) {
        RecorderState result = new RecorderState(null);
        result.block = block;
        drawResult = result;
        return result;
    }
}
