package unnamed;

/** Another name of the gradient brush (Gradient implements it). */
public interface VerticalGradientBrush extends BrushSpec {
}
