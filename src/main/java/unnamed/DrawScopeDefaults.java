/*
 * Static forwarders that pass every argument, mask included, unchanged to DrawContext's static
 * draw methods and keep no state, so they need no call order. The colour overloads take a packed
 * colour long and the brush ones a BrushSpec. The type of that second argument picks between the
 * two drawRect and the two drawRoundRect overloads.
 */
package unnamed;

/**
 * Another name of the draw scope (DrawContext implements it), with the draw calls its callers make
 * under this name; each is one of DrawScope's calls (see DrawContext for the default masks).
 */
public interface DrawScopeDefaults extends DrawScope {
    /**
     * The radius is a packed float pair, x high and y low, like the size and topLeft offsets.
     */
    static void drawRoundRect(DrawScope s, long color, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectC(s, color, topLeft, size, radius, style, mask);
    }

    static void drawCircle(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }

    /**
     * Unlike the colour drawRect, this takes an alpha float and forwards to rectB. A set bit in
     * the mask leaves that parameter at DrawContext's default.
     */
    static void drawRect(DrawScope s, BrushSpec brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawContext.rectB(s, brush, topLeft, size, alpha, style, mask);
    }

    static void drawRoundRect(DrawScope s, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectB(s, brush, topLeft, size, radius, style, mask);
    }

    static void drawLine(DrawScope s, long color, long start, long end, float width, int mask) {
        DrawContext.lineC(s, color, start, end, width, mask);
    }

    /**
     * start and sweep are plain floats, not packed, and useCenter is passed through as is.
     */
    static void drawArc(DrawScope s, long color, float start, float sweep, boolean useCenter, long topLeft, long size, Object style, int mask) {
        DrawContext.arcC(s, color, start, sweep, useCenter, topLeft, size, style, mask);
    }

    static void drawRect(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext.rectC(s, color, topLeft, size, style, mask);
    }

    static void drawPath(DrawScope s, PathBuilder path, long color, Object style, int mask) {
        DrawContext.pathC(s, path, color, style, mask);
    }
}
