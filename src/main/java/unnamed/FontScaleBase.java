package unnamed;

/** A density-like value source: density, layout direction, an int value and font scale, and a float resolved through an operator. */
public abstract class FontScaleBase {
    public abstract float getDensity2();

    public abstract LayoutDirection getLayoutDirection2();

    public abstract int getIntValue();

    public abstract float getFontScale();

    /** A float resolved through the operator; a density without rulers has none: NaN. */
    public float resolve(FloatOperator store) {
        return Float.NaN;
    }
}
