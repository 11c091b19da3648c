package unnamed;

/** A nine-entry ordinal table (OrdinalMapping copies its length), and the draw-context restore. */
public final class DrawSupport {
    public static final int[] ordinals = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    public static void restore(DrawScope scope, long savedSize) {
        DrawContext.restore(scope, savedSize);
    }
}
