/*
 * Holds a density and a font scale behind several interfaces; getDensity, value, density and
 * getScale all return the same pixels-per-dp figure.
 */
package unnamed;

/** A density value: pixels per dp and the user's font scale. */
public final class Scale implements Density, DensityInfo, DensityScope, PixelDensity, ScreenDensity, LayoutScale {
    public final float density;
    public final float fontScale;

    public Scale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    /** The density under the names layer scopes read it. */
    public float value() {
        return density;
    }

    public float density() {
        return density;
    }

    @Override
    public float getFontScale() {
        // Only getFontScale returns the font scale, which is kept apart from the density.
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        // Two values are equal only when both the density and the font scale match exactly.
        return other instanceof Scale && ((Scale) other).density == density && ((Scale) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }

    /**
     * getScale is one more name for the density, not for the font scale.
     */
    @Override
    public float getScale() {
        return density;
    }
}
