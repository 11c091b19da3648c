package unnamed;

/** Shapes the screens use, and the current Context as a composition local (DEFAULT). */
public final class Shapes {
    public static final RoundedShape circleShape = new RoundedShape(50);
    public static final RoundedShape CIRCLE = circleShape;
    public static final ShapeDefinition DEFAULT = new ShapeDefinition(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);

    public static RoundedShape roundedCorner(float dp) {
        return new RoundedShape(dp, dp, dp, dp);
    }

    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp, dp, dp, dp);
    }
}
