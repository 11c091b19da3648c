package unnamed;

/** Another name of the draw scope's transform (see CanvasTransform). */
public interface ScopeTransform extends CanvasTransform {
}
