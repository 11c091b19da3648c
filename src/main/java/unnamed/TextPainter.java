package unnamed;

/** Draws laid-out text at a packed top-left (see DrawContext.drawText). */
public final class TextPainter {
    public static void paint(DrawScope scope, MeasuredText text, long topLeft) {
        DrawContext.drawText(scope, text, topLeft);
    }
}
