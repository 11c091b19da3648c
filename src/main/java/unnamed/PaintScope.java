/*
 * Static aliases for draw calls. Each of the eleven methods passes its arguments unchanged, in the
 * same order, to one DrawContext static call, so several names reach the same call. No state is
 * kept: the DrawScope argument is handed straight on, and the mask is forwarded as given rather
 * than defaulted here.
 */
package unnamed;

/**
 * Another name of the draw scope (DrawContext implements it), with the draw calls its callers make
 * under this name; each is one of DrawScope's calls (see DrawContext for the default masks).
 */
public interface PaintScope extends DrawScope {
    /**
     * Same call as circle and drawStroke: colour, radius, centre, style and mask go straight to
     * circleC.
     */
    static void fillCircle(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }

    /**
     * Brush variant; fillCircleBrush, drawGradient and brushCircle all reach circleB with
     * identical arguments.
     */
    static void fillCircleBrush(DrawScope s, BrushSpec brush, float radius, long center, Object style, int mask) {
        DrawContext.circleB(s, brush, radius, center, style, mask);
    }

    /**
     * Same lineC call as line, taking start and end points and a stroke width instead of a style.
     */
    static void drawShape(DrawScope s, long color, long start, long end, float width, int mask) {
        DrawContext.lineC(s, color, start, end, width, mask);
    }

    static void drawGradient(DrawScope s, BrushSpec brush, float radius, long center, Object style, int mask) {
        DrawContext.circleB(s, brush, radius, center, style, mask);
    }

    static void drawStroke(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }

    /**
     * Same rectC call as rect: the two long arguments are the top-left corner and the size.
     */
    static void drawLabel(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext.rectC(s, color, topLeft, size, style, mask);
    }

    static void roundRect(DrawScope s, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectB(s, brush, topLeft, size, radius, style, mask);
    }

    static void line(DrawScope s, long color, long start, long end, float width, int mask) {
        DrawContext.lineC(s, color, start, end, width, mask);
    }

    static void brushCircle(DrawScope s, BrushSpec brush, float radius, long center, Object style, int mask) {
        DrawContext.circleB(s, brush, radius, center, style, mask);
    }

    static void rect(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext.rectC(s, color, topLeft, size, style, mask);
    }

    static void circle(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }
}
