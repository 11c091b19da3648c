package unnamed;

/** The minified text drawing call: d draws laid-out text at a packed top-left. */
public final class MeasuredTextDrawer {
    public static void d(DrawScope scope, MeasuredText text, long topLeft) {
        DrawContext.drawText(scope, text, topLeft);
    }
}
