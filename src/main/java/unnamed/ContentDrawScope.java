package unnamed;

/**
 * Another name of the draw scope (DrawContext implements it), with the draw calls its callers make
 * under this name; each is one of DrawScope's calls (see DrawContext for the default masks).
 */
public interface ContentDrawScope extends DrawScope {
    static void drawRoundRect(DrawScope s, long color, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectC(s, color, topLeft, size, radius, style, mask);
    }

    static void drawRoundRectBrush(DrawScope s, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectB(s, brush, topLeft, size, radius, style, mask);
    }
}
