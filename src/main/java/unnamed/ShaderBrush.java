package unnamed;

/** Another name of the gradient brush (Gradient implements it). */
public interface ShaderBrush extends BrushSpec {
}
