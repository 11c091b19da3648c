package unnamed;

/**
 * Another name of the draw scope (DrawContext implements it), with the draw calls its callers make
 * under this name; each is one of DrawScope's calls (see DrawContext for the default masks).
 */
public interface DrawTarget extends DrawScope {
    static void fillRoundRect(DrawScope s, long color, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectC(s, color, topLeft, size, radius, style, mask);
    }

    static void fillRoundRectBrush(DrawScope s, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectB(s, brush, topLeft, size, radius, style, mask);
    }

    static void drawLine(DrawScope s, long color, long start, long end, float width, int mask) {
        DrawContext.lineC(s, color, start, end, width, mask);
    }
}
