package unnamed;

import android.graphics.Path;

/**
 * Draw helpers of the deck bodies (sparkles, bezel panels, centred labels) and two small library
 * pieces that landed under the same name: the prioritized column constraints and the dispatcher's
 * parallelism check. Offsets and sizes are packed floats (x high word, y low word).
 */
public final class SparkleDrawer {
    private SparkleDrawer() {
    }

    /** Glance's Column (the widget's side column): alignments 0 start, 1 centre, 2 end. */
    public static void layout(Object modifier, int verticalAlignment, int horizontalAlignment, Object content, Object composer, int changed) {
        WidgetFactories.column(modifier, verticalAlignment, horizontalAlignment, content, composer);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** A white four-point star of the given radius, turned by rotation degrees, at the given alpha. */
    public static void drawSparkle(DrawScope scope, long center, float size, float rotation, float alpha) {
        DrawContext ctx = (DrawContext) scope;
        float cx = x(center), cy = y(center), waist = size * 0.22f;
        Path path = new Path();
        for (int i = 0; i < 8; i++) {
            double angle = Math.toRadians(rotation + i * 45.0);
            float r = i % 2 == 0 ? size : waist;
            float px = cx + (float) (Math.cos(angle) * r), py = cy + (float) (Math.sin(angle) * r);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        ctx.path(new AndroidPath(path), Color.WHITE, null, alpha, null);
    }

    /** Same as drawSparkle (the other bodies' name for it). */
    public static void draw(DrawScope scope, long center, float size, float rotation, float alpha) {
        drawSparkle(scope, center, size, rotation, alpha);
    }

    /**
     * A bezel panel filling the size: a rounded body in the colour and, inset by the bezel width,
     * a slightly lighter face, so a key cap or cabinet reads as raised.
     */
    public static void drawSparkle(DrawScope scope, long size, float corner, float bezel, long color) {
        DrawContext ctx = (DrawContext) scope;
        ctx.rect(color, null, 0L, size, pack(corner, corner), 1.0f, null);
        float inner = Math.max(0.0f, corner - bezel);
        ctx.rect(lighter(color, 0.08f), null, pack(bezel, bezel), pack(x(size) - 2 * bezel, y(size) - 2 * bezel),
                pack(inner, inner), 1.0f, null);
    }

    public static void drawGlow(DrawScope scope, long size, float corner, float bezel, long color) {
        drawSparkle(scope, size, corner, bezel, color);
    }

    public static void drawBackground(DrawScope scope, long size, float corner, float bezel, long color) {
        drawSparkle(scope, size, corner, bezel, color);
    }

    /** One line of text of the given pixel height, centred on the packed point. */
    public static void drawText(TextLayouter font, DrawContext ctx, String text, float sizePx, long center, long color) {
        float sp = sizePx / (ctx.getDensity() * ctx.getFontScale());
        TextStyle style = new TextStyle(color, TextUnits.pack(sp, 1L << 32), null, null, null, 0L, null, 0, 0L, 0x3FFFC);
        MeasuredText measured = TextLayouter.measure(font, text, style);
        int w = (int) (measured.size >> 32), h = (int) measured.size;
        DrawContext.drawText(ctx, measured, pack(x(center) - w / 2.0f, y(center) - h / 2.0f));
    }

    /**
     * The status window whose restart block is SessionActionFunction: side and transport arrows,
     * MUTE or "--", and the side's time, drawn by PlaybackStatusDrawer in the LCD colour.
     */
    public static void draw(long positionMs, ShapeKind side, ContentState mode, boolean muted, boolean active, ModifierBridge modifier,
            ComposerImpl composer, int changed) {
        Composer c = (Composer) composer;
        Object font = c.rememberedValue();
        if (font == Composer.Empty) {
            font = new TextLayouter((FontResolver) c.consume(UiLocals.FONTS), (DensityConverter) c.consume(UiLocals.DENSITY),
                    (Direction) c.consume(UiLocals.DIRECTION));
            c.updateRememberedValue(font);
        }
        ColorUtils.drawCanvas(modifier, new PlaybackStatusDrawer(ColorConstants.lcd, active, muted, (TransportMode) (Object) mode,
                side, String.format(java.util.Locale.ROOT, "%d:%02d", positionMs / 60000L, positionMs / 1000L % 60L),
                (TextLayouter) font), c, 0);
    }

    /** A round key in the colour with a sparkle on it (TimedDrawAction mode 1 restarts it); a tap runs onClick. */
    public static void draw(Action onClick, long color, Modifier modifier, Composer composer, int changed) {
        ColorUtils.drawCanvas(androidx.compose.foundation.a.a(modifier, null, onClick), (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float r = Angle.minDimension(d.getSize()) / 2.0f;
            d.circle(color, null, r, d.getCenter(), 1.0f, null);
            drawSparkle(d, d.getCenter(), r * 0.7f, 0.0f, 0.9f);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    static long lighter(long color, float amount) {
        int argb = Color.toArgb(color);
        int r = (argb >> 16) & 0xFF, g = (argb >> 8) & 0xFF, b = argb & 0xFF;
        r += (int) ((255 - r) * amount);
        g += (int) ((255 - g) * amount);
        b += (int) ((255 - b) * amount);
        return ColorUtils.fromArgb((argb & 0xFF000000L) | (long) r << 16 | g << 8 | b);
    }

    /** Constraints for a weighted column child (Compose's fitPrioritizingHeight with ui's packing). */
    public static long createBounds(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsBits.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** limitedParallelism's argument check (kotlinx checkParallelism). */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
