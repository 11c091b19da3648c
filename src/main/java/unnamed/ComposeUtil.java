package unnamed;

/** The vector converters and invalidateDraw as the lazy item animations and draw nodes name them. */
public final class ComposeUtil {
    public static final TwoWayConverter floatConverter = Converters.FLOAT;
    public static final TwoWayConverter offsetConverter = Converters.INT_OFFSET;

    private ComposeUtil() {
    }

    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }
}
