package unnamed;

/**
 * A boxed dp value. Also the corner-shape shorthands composables take from here: rounded(dp) and
 * CIRCLE (50 percent corners).
 */
public final class Dp {
    /** A circle: corners of 50 percent. */
    public static final RoundedShape CIRCLE = Shapes.CIRCLE;

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static Dp of(float value) {
        return new Dp(value);
    }

    /** A rounded-corner shape with corners of radius dp. */
    public static RoundedShape rounded(float radius) {
        return Shapes.rounded(radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
