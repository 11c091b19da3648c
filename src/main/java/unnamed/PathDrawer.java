package unnamed;

/**
 * Drawing helpers: a rounded outline in a rectangle, a grille of lines, LCD-style labels; the
 * index of an inset type bit; a seeded random source; and a composable outline.
 */
public final class PathDrawer {
    /** Strokes a rounded rectangle (corner radius and stroke width in px) inside bounds. */
    public static void draw(DrawContext scope, Bounds bounds, float corner, long color, float strokeWidth) {
        scope.rect(color, null, bounds.topLeft(), bounds.size(), Bounds.pack(corner, corner), 1.0f,
                new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30));
    }

    /** A canvas of the modifier's size outlined with the stroke width (dp) while enabled. */
    public static void draw(boolean enabled, float strokeWidth, Object modifier, Object composer, int changed) {
        ColorUtils.drawCanvas(modifier, (Callback) drawScope -> {
            if (enabled) {
                DrawContext c = (DrawContext) drawScope;
                float stroke = c.toPx(strokeWidth);
                c.rect(Color.copy(Color.WHITE, 0.6f, 0.0f, 0.0f, 0.0f, 14), null, Bounds.pack(stroke / 2, stroke / 2),
                        Bounds.pack(Float.intBitsToFloat((int) (c.drawSize >> 32)) - stroke, Float.intBitsToFloat((int) c.drawSize) - stroke),
                        Bounds.pack(stroke * 2, stroke * 2), 1.0f, new StrokeStyle(stroke, 0.0f, 0, 0, null, 30));
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** A grille: dark lines from left to right every spacing px down to height, each with a thin highlight below. */
    public static void drawLines(DrawContext scope, float left, float right, float height, float spacing) {
        if (spacing <= 0.0f) {
            return;
        }
        long dark = ColorUtils.copy(ColorUtils.BASE, 0.35f, 0.0f, 0.0f, 0.0f, 14);
        long light = ColorUtils.copy(ColorUtils.ACCENT, 0.2f, 0.0f, 0.0f, 0.0f, 14);
        for (float y = spacing; y < height; y += spacing) {
            scope.line(dark, null, Bounds.pack(left, y), Bounds.pack(right, y), spacing * 0.35f, 1);
            scope.line(light, null, Bounds.pack(left, y + spacing * 0.3f), Bounds.pack(right, y + spacing * 0.3f), spacing * 0.12f, 1);
        }
    }

    /** Draws text in the monospace family at a pixel size, its baseline starting at the packed position. */
    public static void drawLabel(TextLayouter layouter, DrawScope scope, String text, float sizePx, long baselineStart, long color) {
        float sp = sizePx / (scope.getDensity() * scope.getFontScale());
        TextStyle style = new TextStyle(color, TextUnits.pack(sp, TextUnits.SP), null, null, FontFamily.MONOSPACE, 0L, null, 0, 0L, 0xFFFFDC);
        MeasuredText measured = TextLayouter.measure(layouter, text, style);
        float x = Float.intBitsToFloat((int) (baselineStart >> 32));
        float y = Float.intBitsToFloat((int) baselineStart) - measured.layout.getLineBaseline(0);
        DrawContext.drawText(scope, measured, Bounds.pack(x, y));
    }

    /** The slot of a single-bit inset type (1 -> 0, 512 -> 9). */
    public static int typeIndex(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    public static RandomSource newRandom(long seed) {
        return new RandomSource(seed);
    }
}
