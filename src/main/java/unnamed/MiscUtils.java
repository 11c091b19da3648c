package unnamed;

/** Small helpers: undo a draw-context save; start a string from several parts. */
public final class MiscUtils {
    public static void restoreCanvas(DrawScope scope, long savedSize) {
        DrawContext.restore(scope, savedSize);
    }

    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
