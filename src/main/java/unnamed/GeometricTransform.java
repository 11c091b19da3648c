/*
 * Immutable pair of floats for horizontal text scale and skew, compared field by field with ==;
 * hashCode folds them as hash(scaleX)*31 + hash(skewX).
 */
package unnamed;

/** A horizontal text scale and skew. */
public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeometricTransform && ((GeometricTransform) other).scaleX == this.scaleX
                && ((GeometricTransform) other).skewX == this.skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.scaleX) * 31 + Float.hashCode(this.skewX);
    }
}
