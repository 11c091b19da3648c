package unnamed;

/**
 * Another name of the draw scope (DrawContext implements it), with the draw calls its callers make
 * under this name; each is one of DrawScope's calls (see DrawContext for the default masks).
 */
public interface DrawSurface extends DrawScope {
    static void circle(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }

    static void rect(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext.rectC(s, color, topLeft, size, style, mask);
    }

    static void path(DrawScope s, PathBuilder path, long color, Object style, int mask) {
        DrawContext.pathC(s, path, color, style, mask);
    }
}
