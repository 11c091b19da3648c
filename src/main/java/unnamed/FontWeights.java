/*
 * Each widget sizes its base modifier and draws inside ColorUtils.drawCanvas. The draw callback
 * reads the canvas size from drawSize and scales every stroke, offset and corner to it, so the
 * drawing follows the size in dp.
 */
package unnamed;

/**
 * Deck widgets drawn on a canvas: the battery gauge and the mute key. Sizes are in dp; the last
 * argument is Kotlin's default mask (a set bit 4 / 8 means no modifier was given).
 */
public final class FontWeights {
    public static long textUnit(float value, long type) {
        return TextUnits.pack(value, type);
    }

    /** A battery of height size dp (twice as wide), filled by level percent; red at 20 % or less. */
    public static void batteryIndicator(int level, float size, Object modifier, Object composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : (Modifier) modifier;
        // The level is clamped to 0..100 before scaling, so 150 fills the bar (1.0) and -5 leaves
        // it empty (0.0).
        float fill = Math.max(0, Math.min(100, level)) / 100.0f;
        ColorUtils.drawCanvas(SizeModifiers.size(base, size * 2.0f, size), (Callback) scope -> {
            DrawContext c = (DrawContext) scope;
            // drawSize packs the width's float bits in its upper 32 bits and the height's float
            // bits in its lower 32 bits.
            float w = Float.intBitsToFloat((int) (c.drawSize >> 32));
            float h = Float.intBitsToFloat((int) c.drawSize);
            // Stroke and nub scale with the canvas: at 96 x 48 px the outline is 5.76 px thick and
            // the nub is 7.68 px wide.
            float stroke = h * 0.12f;
            float nub = w * 0.08f;
            long ink = Color.copy(Color.WHITE, 0.8f, 0.0f, 0.0f, 0.0f, 14);
            // The outline is inset by half the stroke width, so the stroked edge stays inside the
            // canvas.
            c.rect(ink, null, Bounds.pack(stroke / 2, stroke / 2), Bounds.pack(w - nub - stroke, h - stroke), 0L, 1.0f,
                    new StrokeStyle(stroke, 0.0f, 0, 0, null, 30));
            // The nub spans from 30 % to 70 % of the height, which centres it on the right edge.
            c.rect(ink, null, Bounds.pack(w - nub, h * 0.3f), Bounds.pack(nub, h * 0.4f), 0L, 1.0f, null);
            float inner = w - nub - stroke * 2;
            // The test is <=, so a level of exactly 20 already draws red.
            c.rect(ColorUtils.fromArgb(fill <= 0.2f ? 0xFFE53935L : 0xFF43A047L), null, Bounds.pack(stroke, stroke),
                    Bounds.pack(inner * fill, h - stroke * 2), 0L, 1.0f, null);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** A square key of size dp showing a speaker, struck through while muted; a click runs onClick. */
    public static void muteButton(boolean muted, float size, Action onClick, Object modifier, Object composer, int changed, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? IdentityModifier.INSTANCE : (Modifier) modifier;
        Modifier clickable = androidx.compose.foundation.a.b(SizeModifiers.size(base, size), false, null, onClick, 15);
        ColorUtils.drawCanvas(clickable, (Callback) scope -> {
            DrawContext c = (DrawContext) scope;
            // s is the shorter side, so on a canvas that is not square the glyph stays square and
            // is anchored at the top-left.
            float s = Math.min(Float.intBitsToFloat((int) (c.drawSize >> 32)), Float.intBitsToFloat((int) c.drawSize));
            long ink = muted ? ColorUtils.fromArgb(0xFFE53935L) : Color.copy(Color.WHITE, 0.85f, 0.0f, 0.0f, 0.0f, 14);
            // The backdrop covers the whole canvas and has a corner radius of 15 % of s.
            c.rect(Color.copy(Color.BLACK, 0.35f, 0.0f, 0.0f, 0.0f, 14), null, 0L, c.drawSize, Bounds.pack(s * 0.15f, s * 0.15f), 1.0f, null);
            AndroidPath speaker = Paths.create();
            speaker.moveTo(s * 0.22f, s * 0.4f);
            speaker.lineTo(s * 0.36f, s * 0.4f);
            speaker.lineTo(s * 0.54f, s * 0.24f);
            speaker.lineTo(s * 0.54f, s * 0.76f);
            speaker.lineTo(s * 0.36f, s * 0.6f);
            speaker.lineTo(s * 0.22f, s * 0.6f);
            speaker.close();
            c.path(speaker, ink, null, 1.0f, null);
            if (muted) {
                // These two crossing strokes form the X that replaces the sound arc while muted.
                c.line(ink, null, Bounds.pack(s * 0.62f, s * 0.36f), Bounds.pack(s * 0.82f, s * 0.64f), s * 0.07f, 1);
                c.line(ink, null, Bounds.pack(s * 0.82f, s * 0.36f), Bounds.pack(s * 0.62f, s * 0.64f), s * 0.07f, 1);
            } else {
                // The arc sweeps from -45 to +45 degrees, giving one wave opening to the right of
                // the speaker.
                c.arc(ink, null, -45.0f, 90.0f, false, Bounds.pack(s * 0.46f, s * 0.3f), Bounds.pack(s * 0.3f, s * 0.4f), 1.0f,
                        new StrokeStyle(s * 0.06f, 0.0f, 1, 0, null, 28));
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
