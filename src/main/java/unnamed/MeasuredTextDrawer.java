package unnamed;

/** The text drawing call: drawText draws laid-out text at a packed top-left. */
public final class MeasuredTextDrawer {
    public static void drawText(DrawScope scope, MeasuredText text, long topLeft) {
        DrawContext.drawText(scope, text, topLeft);
    }
}
