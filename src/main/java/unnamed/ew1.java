package unnamed;

/** Another name of the draw scope's transform (see CanvasTransform). */
public interface ew1 extends CanvasTransform {
}
