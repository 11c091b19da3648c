package unnamed;

/**
 * Another name of the draw scope (DrawContext implements it), with the draw calls its callers make
 * under this name; each is one of DrawScope's calls (see DrawContext for the default masks).
 */
public interface Drawing extends DrawScope {
    static void drawRect$default(DrawScope s, long color, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectC(s, color, topLeft, size, radius, style, mask);
    }

    static void drawLine$default(DrawScope s, long color, long start, long end, float width, int mask) {
        DrawContext.lineC(s, color, start, end, width, mask);
    }

    static void drawGradientRect$default(DrawScope s, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectB(s, brush, topLeft, size, radius, style, mask);
    }

    static void drawCircle$default(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }

    static void drawPath$default(DrawScope s, BrushSpec brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawContext.rectB(s, brush, topLeft, size, alpha, style, mask);
    }
}
