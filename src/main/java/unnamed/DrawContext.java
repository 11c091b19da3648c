/*
 * Every shape and bitmap call ends in one of seven primitives: rect, oval, circle, line, arc, path
 * and image. These unpack coordinates into android.graphics rectangles and paint through a single
 * Paint that paint() resets and refills each time. Above them, static helpers resolve Kotlin
 * default masks, putting the origin, the rest of the scope, the scope center or alpha 1 in place
 * of masked arguments, and the public statics at the end forward to those helpers. The many size
 * and context accessors all read or write the one drawSize field, or return this or canvas, so a
 * value set under any name is seen under all of them. Because the Paint is shared, one call must
 * be done with it before the next begins.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The draw scope: paints on the android.graphics.Canvas of the node being drawn. One object is
 * the scope, its draw context (canvas, size, transform) and, through canvas, the Compose canvas;
 * every draw-scope name is an interface it implements. The node's draw pass makes one with the
 * canvas, the node size, density and layout direction, and sets content to draw the rest of the
 * node for drawContent(). Sizes and offsets are packed floats, x or width in the high word.
 */
public final class DrawContext implements DrawScope, ContentDrawScope, Drawing, DrawScopeDefaults, CanvasScope, DrawScopeAlias, PaintScope, DrawTarget,
        DrawingScope, DrawReceiver, DrawSurface, DrawingContext, DrawDelegate, DrawServices, DrawState, Canvas {
    /**
     * Wraps the native canvas once; every primitive draws on its nativeCanvas, and the canvas
     * getters hand out this same wrapper.
     */
    public final AndroidDrawCanvas canvas;
    /**
     * Holds width in the high 32 bits and height in the low, both as float bits. getCenter, rest,
     * the circle defaults and a brush's paint setup read it at call time, so a setter or
     * restoreState call changes all later defaults.
     */
    public long drawSize;
    /**
     * toPx and dp both multiply by it: with density 2.0, 8 dp gives 16 px.
     */
    public final float density;
    public final float fontScale;
    public final LayoutDirection layoutDirection;
    /** Draws the rest of the node when a drawWithContent block calls drawContent(). */
    public Runnable content;
    /** The transform (rotate, translate, clip) of this scope's canvas, under the names callers read. */
    public final Object transform;
    /**
     * store, recorder, writer and j are the same RecorderState object as transform, assigned once
     * in the constructor.
     */
    public final Object store;
    public final Object recorder;
    public final Object writer;
    public final Object j;
    /**
     * One Paint serves every primitive; paint() resets it on each call, so it carries no setting
     * from one shape to the next.
     */
    private final Paint paint = new Paint();

    /**
     * size is packed floats like drawSize; content starts null, so drawContent does nothing until
     * the draw pass sets it.
     */
    public DrawContext(android.graphics.Canvas canvas, long size, float density, float fontScale, LayoutDirection layoutDirection) {
        this.canvas = new AndroidDrawCanvas(canvas);
        this.drawSize = size;
        this.density = density;
        this.fontScale = fontScale;
        this.layoutDirection = layoutDirection;
        // A single RecorderState is built around this scope and shared by five final fields, so
        // transform state is never split between names.
        Object transform = new RecorderState(this);
        this.transform = transform;
        this.store = transform;
        this.recorder = transform;
        this.writer = transform;
        this.j = transform;
    }

    // ---- size, density, direction ----

    @Override public final long getSize() { return this.drawSize; }
    /**
     * Like getSize, each of these getters returns drawSize as it stands, and each setter below
     * overwrites it, so the names are interchangeable.
     */
    @Override public final long size() { return this.drawSize; }
    @Override public final long d() { return this.drawSize; }
    @Override public final long packedSize() { return this.drawSize; }
    @Override public final long getDuration() { return this.drawSize; }
    @Override public final long getCanvasSize() { return this.drawSize; }
    @Override public final long A() { return this.drawSize; }
    @Override public final void setSize(long size) { this.drawSize = size; }
    @Override public final void setDuration(long size) { this.drawSize = size; }
    @Override public final void setCanvasSize(long size) { this.drawSize = size; }
    @Override public final void X(long size) { this.drawSize = size; }

    @Override
    public final long getCenter() {
        // Halves both words: a 200 by 100 scope has its center at (100, 50), packed back the same
        // way.
        return Bounds.pack(Float.intBitsToFloat((int) (this.drawSize >> 32)) / 2.0f, Float.intBitsToFloat((int) this.drawSize) / 2.0f);
    }

    /**
     * center and b0 delegate to getCenter rather than keep a copy, so all three follow later size
     * changes.
     */
    @Override public final long center() { return getCenter(); }
    @Override public final long b0() { return getCenter(); }
    @Override public final float getDensity() { return this.density; }
    @Override public final float b() { return this.density; }
    @Override public final float getFontScale() { return this.fontScale; }
    @Override public final float toPx(float dp) { return dp * this.density; }
    @Override public final float dp(float dp) { return dp * this.density; }
    @Override public final LayoutDirection getLayoutDirection() { return this.layoutDirection; }

    @Override
    public final void drawContent() {
        // With content unset, nothing is drawn. When it is set, it runs at once on the same
        // canvas, so the rest of the node lands over what the block drew before this call and
        // under what it draws after.
        if (this.content != null) {
            this.content.run();
        }
    }

    // ---- the draw context role: the same object ----

    @Override public final DrawContext context() { return this; }
    /**
     * Each context accessor returns this scope itself, so getDrawContext().getSize() and getSize()
     * read the same field.
     */
    @Override public final DrawContext drawContext() { return this; }
    @Override public final DrawContext getDrawContext() { return this; }
    @Override public final DrawContext J() { return this; }
    @Override public final DrawContext getDrawState() { return this; }
    @Override public final DrawContext getCanvasState() { return this; }
    @Override public final DrawContext getHost() { return this; }
    @Override public final DrawContext getDrawingContext() { return this; }
    @Override public final DrawContext getDelegate() { return this; }
    @Override public final DrawContext getServices() { return this; }
    @Override public final DrawContext beginSave() { return this; }
    /**
     * These return the one AndroidDrawCanvas made in the constructor; none makes a new wrapper.
     */
    @Override public final AndroidDrawCanvas getCanvas() { return this.canvas; }
    @Override public final AndroidDrawCanvas canvas() { return this.canvas; }
    @Override public final AndroidDrawCanvas getSourceInfo() { return this.canvas; }
    @Override public final AndroidDrawCanvas getLayer() { return this.canvas; }
    @Override public final AndroidDrawCanvas q() { return this.canvas; }

    /** Returns the size to give back to restoreState; the caller saves and restores the canvas itself (getLayer().begin/end). */
    @Override
    public final long saveState() {
        return this.drawSize;
    }

    /**
     * Resets only the size; unlike the static restore below, it leaves the native canvas's save
     * stack as it is.
     */
    @Override
    public final void restoreState(long size) {
        this.drawSize = size;
    }

    /** Undoes a save made through the draw context: restores the canvas and the size. */
    public static void restore(DrawScope scope, long size) {
        // The scope is cast, so any DrawScope other than a DrawContext throws ClassCastException
        // here.
        DrawContext c = (DrawContext) scope;
        // Pops the native canvas's save stack, so it must follow a matching save on that canvas.
        c.canvas.nativeCanvas.restore();
        c.drawSize = size;
    }

    // ---- painting ----

    private Paint paint(long color, BrushSpec brush, float alpha, StrokeStyle stroke) {
        Paint p = this.paint;
        // Clears the shader, style, stroke width, alpha and flags left by the last call; without
        // this, a brush's shader would tint a later solid-colour shape.
        p.reset();
        // Set after reset, because reset clears the anti-alias flag along with everything else.
        p.setAntiAlias(true);
        if (brush != null) {
            // The brush is sized against the whole scope (drawSize), not the shape's own bounds,
            // and gets alpha to apply itself.
            brush.applyTo(this.drawSize, p, alpha);
        } else {
            int argb = Color.toArgb(color);
            p.setColor(argb);
            // Scales the colour's own alpha: an opaque colour (alpha 255) with alpha 0.5 gets
            // round(127.5) = 128. An alpha of 1 or more leaves the colour's alpha untouched.
            if (alpha < 1.0f) {
                p.setAlpha(Math.round((argb >>> 24) * alpha));
            }
        }
        if (stroke != null) {
            stroke.applyTo(p);
        } else {
            p.setStyle(Paint.Style.FILL);
        }
        return p;
    }

    private static float x(long packed) {
        // x is the high 32 bits read as a float: packing 3.0 and 4.0 puts 3.0's bits on top, so x
        // gives 3.0, and y, reading the low bits, gives 4.0.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** A rectangle, with rounded corners when radius (packed x/y) is not zero. */
    public final void rect(long color, BrushSpec brush, long topLeft, long size, long radius, float alpha, StrokeStyle stroke) {
        float l = x(topLeft), t = y(topLeft);
        // Size is added to the origin: topLeft (10, 20) with size (30, 40) gives the rectangle
        // from (10, 20) to (40, 60).
        RectF r = new RectF(l, t, l + x(size), t + y(size));
        Paint p = paint(color, brush, alpha, stroke);
        // Only an all-zero radius takes drawRect; otherwise the high word is the horizontal corner
        // radius and the low word the vertical one.
        if (radius == 0L) {
            this.canvas.nativeCanvas.drawRect(r, p);
        } else {
            this.canvas.nativeCanvas.drawRoundRect(r, x(radius), y(radius), p);
        }
    }

    public final void oval(long color, BrushSpec brush, long topLeft, long size, float alpha, StrokeStyle stroke) {
        float l = x(topLeft), t = y(topLeft);
        // The oval is inscribed in the same rectangle that rect would draw for that topLeft and
        // size.
        this.canvas.nativeCanvas.drawOval(new RectF(l, t, l + x(size), t + y(size)), paint(color, brush, alpha, stroke));
    }

    public final void circle(long color, BrushSpec brush, float radius, long center, float alpha, StrokeStyle stroke) {
        // Unlike the other shapes, the circle is placed by its center, with radius as a plain
        // float.
        this.canvas.nativeCanvas.drawCircle(x(center), y(center), radius, paint(color, brush, alpha, stroke));
    }

    /** A line; cap 0 butt, 1 round, 2 square. */
    public final void line(long color, BrushSpec brush, long start, long end, float width, int cap) {
        // The line's stroke width and cap come from a StrokeStyle made here. Alpha is fixed at 1,
        // so nothing fades it beyond the colour's own alpha.
        Paint p = paint(color, brush, 1.0f, new StrokeStyle(width, 0.0f, cap, 0, null, 2));
        this.canvas.nativeCanvas.drawLine(x(start), y(start), x(end), y(end), p);
    }

    public final void arc(long color, BrushSpec brush, float startAngle, float sweep, boolean useCenter, long topLeft, long size,
            float alpha, StrokeStyle stroke) {
        float l = x(topLeft), t = y(topLeft);
        // Android's drawArc takes degrees, with 0 at three o'clock and positive sweeps running
        // clockwise; useCenter true draws a wedge back to the center.
        this.canvas.nativeCanvas.drawArc(new RectF(l, t, l + x(size), t + y(size)), startAngle, sweep, useCenter,
                paint(color, brush, alpha, stroke));
    }

    public final void path(PathBuilder path, long color, BrushSpec brush, float alpha, StrokeStyle stroke) {
        // The builder's android Path is drawn as it is, in this scope's coordinates.
        this.canvas.nativeCanvas.drawPath(path.androidPath(), paint(color, brush, alpha, stroke));
    }

    /** Draws the bitmap's srcOffset/srcSize part into dstOffset/dstSize; offsets and sizes are packed ints. */
    public final void image(Bitmap bitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha) {
        // The paint's colour is black only to carry alpha, which fades the bitmap; filtering
        // smooths it when the source and destination sizes differ.
        Paint p = paint(Color.BLACK, null, alpha, null);
        p.setFilterBitmap(true);
        // These are packed ints, not floats: srcOffset (5, 6) with srcSize (10, 20) makes the
        // source Rect from (5, 6) to (15, 26).
        int sx = (int) (srcOffset >> 32), sy = (int) srcOffset;
        int dx = (int) (dstOffset >> 32), dy = (int) dstOffset;
        this.canvas.nativeCanvas.drawBitmap(bitmap, new Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize),
                new Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize), p);
    }

    /** Draws laid-out text with its top-left at the packed offset. */
    public static void drawText(DrawScope s, MeasuredText text, long topLeft) {
        // Text goes straight to the native canvas at the unpacked offset; the scope's Paint is not
        // touched.
        text.draw(((DrawContext) s).canvas.nativeCanvas, x(topLeft), y(topLeft));
    }

    @Override
    public final void drawDot(long color, long topLeft, long size, Object style) {
        // A dot is a full-alpha oval; style must be a StrokeStyle or null, and null fills it.
        oval(color, null, topLeft, size, 1.0f, (StrokeStyle) style);
    }

    // ---- Compose's draw calls, decoded from Kotlin's default mask ----

    private static StrokeStyle style(Object style, int mask, int bit) {
        // A set bit means the caller left style out, so the shape is filled; otherwise the given
        // style is cast to StrokeStyle.
        return (mask & bit) != 0 ? null : (StrokeStyle) style;
    }

    /** The default size of a shape at topLeft: the rest of the scope. */
    private static long rest(DrawContext c, long topLeft) {
        // Gives the space from topLeft to the scope's far corner: in a 200 by 100 scope, topLeft
        // (20, 10) gives size (180, 90).
        return Bounds.pack(x(c.drawSize) - x(topLeft), y(c.drawSize) - y(topLeft));
    }

    /** drawRect(color, topLeft, size, alpha, style): bits 2 topLeft, 4 size, 8 alpha, 16 style. */
    static void rectC(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        // topLeft is settled first so that a defaulted size is measured from the origin actually
        // used; mask 6 (bits 2 and 4) fills the whole scope.
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        c.rect(color, null, tl, (mask & 4) != 0 ? rest(c, tl) : size, 0L, 1.0f, style(style, mask, 16));
    }

    /**
     * Same as rectC, plus bit 8 for alpha, which defaults to 1; the colour argument is 0 because
     * the brush supplies the paint.
     */
    static void rectB(DrawScope s, BrushSpec brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        c.rect(0L, brush, tl, (mask & 4) != 0 ? rest(c, tl) : size, 0L, (mask & 8) != 0 ? 1.0f : alpha, style(style, mask, 16));
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha): bits 2, 4, 8, 16 style. */
    static void roundRectC(DrawScope s, long color, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        // A defaulted radius is 0, which sends rect to a plain drawRect.
        c.rect(color, null, tl, (mask & 4) != 0 ? rest(c, tl) : size, (mask & 8) != 0 ? 0L : radius, 1.0f, style(style, mask, 16));
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style): bits 2, 4, 8, 32 style. */
    static void roundRectB(DrawScope s, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        // There is no alpha argument here, so the brush always draws at alpha 1, and the style bit
        // is 32, not 16.
        c.rect(0L, brush, tl, (mask & 4) != 0 ? rest(c, tl) : size, (mask & 8) != 0 ? 0L : radius, 1.0f, style(style, mask, 32));
    }

    /** drawCircle(color, radius, center, alpha, style): bits 2 radius, 4 center, 16 style. */
    static void circleC(DrawScope s, long color, float radius, long center, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        // A defaulted radius is half the shorter side and a defaulted center is the scope's
        // center: in a 200 by 100 scope, that is radius 50 at (100, 50), the largest circle that
        // fits.
        c.circle(color, null, (mask & 2) != 0 ? Math.min(x(c.drawSize), y(c.drawSize)) / 2.0f : radius,
                (mask & 4) != 0 ? c.getCenter() : center, 1.0f, style(style, mask, 16));
    }

    static void circleB(DrawScope s, BrushSpec brush, float radius, long center, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        // Same defaults as circleC, painted by the brush at alpha 1.
        c.circle(0L, brush, (mask & 2) != 0 ? Math.min(x(c.drawSize), y(c.drawSize)) / 2.0f : radius,
                (mask & 4) != 0 ? c.getCenter() : center, 1.0f, style(style, mask, 16));
    }

    /** drawOval(color|brush, topLeft, size, alpha, style): bits 2, 4, 8 alpha, 16 style. */
    static void ovalB(DrawScope s, BrushSpec brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        // Same defaults as rectB, drawn as the inscribed oval.
        c.oval(0L, brush, tl, (mask & 4) != 0 ? rest(c, tl) : size, (mask & 8) != 0 ? 1.0f : alpha, style(style, mask, 16));
    }

    static void ovalC(DrawScope s, long color, long topLeft, long size, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        // There is no alpha argument, so bit 8 is not read and the oval always draws at alpha 1.
        c.oval(color, null, tl, (mask & 4) != 0 ? rest(c, tl) : size, 1.0f, style(style, mask, 16));
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap): bits 8 width, 16 cap. The callers' argument
     * lists drop an explicit cap; where one was given (bit clear) it is the round cap.
     */
    static void lineC(DrawScope s, long color, long start, long end, float width, int mask) {
        ((DrawContext) s).line(color, null, start, end, (mask & 8) != 0 ? 0.0f : width, (mask & 16) != 0 ? 0 : 1);
    }

    /**
     * Same as lineC, with the brush painting the stroke: a defaulted width is 0 and a defaulted
     * cap is butt.
     */
    static void lineB(DrawScope s, BrushSpec brush, long start, long end, float width, int mask) {
        ((DrawContext) s).line(0L, brush, start, end, (mask & 8) != 0 ? 0.0f : width, (mask & 16) != 0 ? 0 : 1);
    }

    /** drawArc(color, start, sweep, useCenter, topLeft, size, alpha, style): bits 16, 32, 64, 128 style. */
    static void arcC(DrawScope s, long color, float start, float sweep, boolean useCenter, long topLeft, long size, Object style, int mask) {
        DrawContext c = (DrawContext) s;
        long tl = (mask & 16) != 0 ? 0L : topLeft;
        // Bits 16 and 32 default topLeft to the origin and size to the rest of the scope; the arc
        // always draws at alpha 1.
        c.arc(color, null, start, sweep, useCenter, tl, (mask & 32) != 0 ? rest(c, tl) : size, 1.0f, style(style, mask, 128));
    }

    /** drawPath(path, color|brush, alpha, style): bits 4 alpha, 8 style. */
    static void pathC(DrawScope s, PathBuilder path, long color, Object style, int mask) {
        ((DrawContext) s).path(path, color, null, 1.0f, style(style, mask, 8));
    }

    /**
     * Alpha is bit 4 and style is bit 8; pathC reads only the style bit.
     */
    static void pathB(DrawScope s, PathBuilder path, BrushSpec brush, float alpha, Object style, int mask) {
        ((DrawContext) s).path(path, 0L, brush, (mask & 4) != 0 ? 1.0f : alpha, style(style, mask, 8));
    }

    // ---- the names the painters call on DrawContext ----

    public static void drawCircle(DrawContext c, long color, float radius, long center, Object style, int mask) {
        // Each public static from here on passes its arguments unchanged to one mask-resolving
        // helper, so the helper it calls, not its name, decides which shape is drawn and how the
        // mask bits are read.
        circleC(c, color, radius, center, style, mask);
    }

    public static void drawCircle$default(DrawContext c, long color, float radius, long center, Object style, int mask) {
        circleC(c, color, radius, center, style, mask);
    }

    public static void drawDot(DrawContext c, long color, float radius, long center, Object style, int mask) {
        circleC(c, color, radius, center, style, mask);
    }

    public static void drawIcon(DrawContext c, long color, float radius, long center, Object style, int mask) {
        circleC(c, color, radius, center, style, mask);
    }


    public static void drawBrushCircle(DrawContext c, BrushSpec brush, float radius, long center, Object style, int mask) {
        circleB(c, brush, radius, center, style, mask);
    }

    public static void drawCircleBrush(DrawContext c, BrushSpec brush, float radius, long center, Object style, int mask) {
        circleB(c, brush, radius, center, style, mask);
    }

    public static void drawCircleWithBrush(DrawContext c, BrushSpec brush, float radius, long center, Object style, int mask) {
        circleB(c, brush, radius, center, style, mask);
    }

    public static void drawCircleWithGradient$default(DrawContext c, BrushSpec brush, float radius, long center, Object style, int mask) {
        circleB(c, brush, radius, center, style, mask);
    }

    public static void drawSweep(DrawContext c, BrushSpec brush, float radius, long center, Object style, int mask) {
        circleB(c, brush, radius, center, style, mask);
    }

    public static void drawBrush(DrawContext c, BrushSpec brush, float radius, long center, Object style, int mask) {
        circleB(c, brush, radius, center, style, mask);
    }

    public static void drawRect(DrawContext c, long color, long topLeft, long size, Object style, int mask) {
        rectC(c, color, topLeft, size, style, mask);
    }

    public static void drawSharpRect$default(DrawContext c, long color, long topLeft, long size, Object style, int mask) {
        rectC(c, color, topLeft, size, style, mask);
    }


    public static void drawOutline(DrawContext c, long color, long topLeft, long size, Object style, int mask) {
        ovalC(c, color, topLeft, size, style, mask);
    }

    public static void drawBrushRect(DrawContext c, BrushSpec brush, long topLeft, long size, float alpha, Object style, int mask) {
        rectB(c, brush, topLeft, size, alpha, style, mask);
    }

    public static void drawOval(DrawContext c, BrushSpec brush, long topLeft, long size, float alpha, Object style, int mask) {
        ovalB(c, brush, topLeft, size, alpha, style, mask);
    }

    public static void drawRect(DrawContext c, long color, long topLeft, long size, long radius, Object style, int mask) {
        roundRectC(c, color, topLeft, size, radius, style, mask);
    }

    public static void drawRect$default(DrawContext c, long color, long topLeft, long size, long radius, Object style, int mask) {
        roundRectC(c, color, topLeft, size, radius, style, mask);
    }

    public static void drawRoundRect(DrawContext c, long color, long topLeft, long size, long radius, Object style, int mask) {
        roundRectC(c, color, topLeft, size, radius, style, mask);
    }

    public static void drawRoundedRect(DrawContext c, long color, long topLeft, long size, long radius, Object style, int mask) {
        roundRectC(c, color, topLeft, size, radius, style, mask);
    }

    public static void fillRoundRect(DrawContext c, long color, long topLeft, long size, long radius, Object style, int mask) {
        roundRectC(c, color, topLeft, size, radius, style, mask);
    }

    public static void drawLine(DrawContext c, long color, long topLeft, long size, long radius, Object style, int mask) {
        roundRectC(c, color, topLeft, size, radius, style, mask);
    }

    public static void drawRoundRect(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }

    public static void drawRoundRectBrush(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }

    public static void fillRoundRectGradient(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }

    public static void drawGradientRect$default(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }

    public static void drawPath(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }

    public static void drawPathBrush(DrawContext c, PathBuilder path, BrushSpec brush, float alpha, Object style, int mask) {
        pathB(c, path, brush, alpha, style, mask);
    }

    public static void drawShader(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }

    public static void drawSweepPlaceholder(DrawContext c, BrushSpec brush, long topLeft, long size, long radius, Object style, int mask) {
        roundRectB(c, brush, topLeft, size, radius, style, mask);
    }


    /**
     * A colour line: bits 8 and 16 default the width and the cap, as in lineC.
     */
    public static void drawLine(DrawContext c, long color, long start, long end, float width, int mask) {
        lineC(c, color, start, end, width, mask);
    }

    public static void drawLine(DrawContext c, long color, long topLeft, long size, Object style, int mask) {
        rectC(c, color, topLeft, size, style, mask);
    }

    public static void drawLine$default(DrawContext c, long color, long start, long end, float width, int mask) {
        lineC(c, color, start, end, width, mask);
    }

    public static void drawCircle(DrawContext c, long color, long start, long end, float width, int mask) {
        lineC(c, color, start, end, width, mask);
    }

    public static void drawLineStrokes(DrawContext c, long color, long start, long end, float width, int mask) {
        lineC(c, color, start, end, width, mask);
    }


    public static void drawArc(DrawContext c, long color, float start, float sweep, boolean useCenter, long topLeft, long size,
            Object style, int mask) {
        arcC(c, color, start, sweep, useCenter, topLeft, size, style, mask);
    }

    public static void drawArcBrush(DrawContext c, long color, float start, float sweep, boolean useCenter, long topLeft, long size,
            Object style, int mask) {
        arcC(c, color, start, sweep, useCenter, topLeft, size, style, mask);
    }

    public static void drawPath(DrawContext c, PathBuilder path, long color, Object style, int mask) {
        pathC(c, path, color, style, mask);
    }



    /**
     * drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, ...): bits 2 srcOffset,
     * 4 srcSize, 8 dstOffset, 16 dstSize, 32 alpha. The callers pass no srcSize: the whole bitmap.
     */
    public static void drawImage(DrawContext c, BitmapImage image, long srcOffset, long dstOffset, long dstSize, float alpha,
            Object style, int filterQuality, int mask) {
        Bitmap bitmap = image.getBitmap();
        // Packs width high and height low as ints, the layout image() expects: a 64 by 32 bitmap
        // gives 64 in the high word and 32 in the low. This whole-bitmap size is always the source
        // size, whatever mask bit 4 holds.
        long whole = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        // Defaulted offsets are 0 and a defaulted dstSize is the bitmap's own size, so with bits
        // 2, 8 and 16 set the whole bitmap is drawn unscaled at the origin; alpha defaults to 1 on
        // bit 32.
        c.image(bitmap, (mask & 2) != 0 ? 0L : srcOffset, whole, (mask & 8) != 0 ? 0L : dstOffset,
                (mask & 16) != 0 ? whole : dstSize, (mask & 32) != 0 ? 1.0f : alpha);
    }
}
