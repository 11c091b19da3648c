package unnamed;

/**
 * The draw scope every painter receives; DrawContext is the one class. Sizes, offsets and corner
 * radii are packed floats (x or width high). The static helpers are Compose's draw calls with
 * Kotlin's default mask as the last argument: a set bit leaves that parameter at its default.
 * The other draw-scope names (ContentDrawScope, Drawing, DrawScopeDefaults, PaintScope, ...) extend this; it is
 * also the density (DensityConverter).
 */
public interface DrawScope extends DensityConverter {
    long getSize();

    long size();

    long d();

    long packedSize();

    long getCenter();

    long center();

    long b0();

    float getDensity();

    float b();

    float getFontScale();

    float toPx(float dp);

    float dp(float dp);

    LayoutDirection getLayoutDirection();

    void drawContent();

    /** The scope's draw context (its canvas, size and transform): the same object. */
    DrawContext context();

    DrawContext drawContext();

    DrawContext getDrawContext();

    DrawContext J();

    DrawContext getDrawState();

    DrawContext getCanvasState();

    DrawContext getHost();

    DrawContext getDrawingContext();

    DrawContext getDelegate();

    DrawContext getServices();

    DrawContext beginSave();

    AndroidDrawCanvas getCanvas();

    AndroidDrawCanvas canvas();

    AndroidDrawCanvas getSourceInfo();

    AndroidDrawCanvas getLayer();

    AndroidDrawCanvas q();

    long getDuration();

    long getCanvasSize();

    long A();

    long saveState();

    void setSize(long size);

    void setDuration(long size);

    void setCanvasSize(long size);

    void X(long size);

    void restoreState(long size);

    void drawDot(long color, long topLeft, long size, Object style);

    static void drawRect(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext.rectC(s, color, topLeft, size, style, mask);
    }

    static void drawLine(DrawScope s, long color, long start, long end, float width, int mask) {
        DrawContext.lineC(s, color, start, end, width, mask);
    }

    static void drawPath(DrawScope s, PathBuilder path, long color, Object style, int mask) {
        DrawContext.pathC(s, path, color, style, mask);
    }

    static void drawCircle(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext.circleC(s, color, radius, center, style, mask);
    }

    static void drawRoundRect(DrawScope s, long color, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext.roundRectC(s, color, topLeft, size, radius, style, mask);
    }

    static void drawArc(DrawScope s, long color, float start, float sweep, boolean useCenter, long topLeft, long size,
            Object style, int mask) {
        DrawContext.arcC(s, color, start, sweep, useCenter, topLeft, size, style, mask);
    }
}
