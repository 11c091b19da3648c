package unnamed;

/** The minified rounded-corner shape factory (corner in dp). */
public final class RoundedShapeFactory {
    public static RoundedShape a(float dp) {
        return new RoundedShape(dp, dp, dp, dp);
    }
}
