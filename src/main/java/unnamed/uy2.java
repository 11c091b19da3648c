package unnamed;

/** The minified rounded-corner shape factory (corner in dp). */
public final class uy2 {
    public static RoundedShape a(float dp) {
        return new RoundedShape(dp, dp, dp, dp);
    }
}
