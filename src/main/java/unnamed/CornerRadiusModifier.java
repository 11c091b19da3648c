/*
 * Modifier element holding one corner radius, compared by that radius.
 */
package unnamed;

/**
 * Modifier element that carries a corner radius.
 */
public final class CornerRadiusModifier implements ModifierElement {
    public final CornerRadius radius;

    public CornerRadiusModifier(CornerRadius radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Equality needs the very same radius object (==), not an equal one; identical objects
            // share a hash, so hashCode agrees.
            return o instanceof CornerRadiusModifier ? this.radius == ((CornerRadiusModifier) o).radius : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.radius.hashCode();
    }

    @Override
    public final String toString() {
        return "CornerRadiusModifier(radius=" + this.radius + ")";
    }
}
