package unnamed;

/** The minified rounded-corner shape factory (corner in dp). */
public final class RoundedShapeFactory {
    public static RoundedShape roundedCornerShape(float dp) {
        return new RoundedShape(dp, dp, dp, dp);
    }
}
