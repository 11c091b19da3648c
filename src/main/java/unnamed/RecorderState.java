package unnamed;

/**
 * A draw scope's transform (translate, rotate, clip on its canvas: see CanvasTransform). target
 * and parent are the draw scope it works on; block is the draw block of a cached draw result.
 */
public final class RecorderState implements ScopeTransform, DrawTransform, TransformWriter, Transform {
    public Object target;
    public Object parent;
    public Object block;

    public RecorderState(DrawContext scope) {
        this.target = scope;
        this.parent = scope;
    }

    @Override
    public DrawContext transformScope() {
        return (DrawContext) this.target;
    }
}
