package unnamed;

/** Another name of the gradient brush (Gradient implements it). */
public interface ps2 extends BrushSpec {
}
