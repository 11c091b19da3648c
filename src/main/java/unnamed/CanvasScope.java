package unnamed;

/** Another name of the draw scope or its draw context: the same DrawContext object. */
public interface CanvasScope extends DrawScope {
}
