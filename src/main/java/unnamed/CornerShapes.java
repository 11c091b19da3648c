package unnamed;

/** Rounded-corner shapes in dp. */
public final class CornerShapes {
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp, dp, dp, dp);
    }
}
