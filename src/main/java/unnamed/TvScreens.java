/*
 * Draws on a tagged canvas: a dark rounded rectangle filling it, then 12 horizontal LCD-coloured
 * lines, each under a black overlay that is faint for lines among the first round(progress × 12)
 * and heavy for the rest.
 */
package unnamed;

import kotlin.Unit;

/** The cassette TV's screen: a dark tube whose lit scanlines grow with the side's progress (0..1). */
public final class TvScreens {
    private TvScreens() {
    }

    public static void tvScreen(float progress, Modifier modifier, Composer composer, int changed) {
        ColorUtils.drawCanvas(Tags.testTag(modifier, "tv_screen"), (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            // The corner radius is 12% of the shorter side.
            float r = Math.min(w, h) * 0.12f;
            d.rect(ColorConstants.GRADIENT_END, null, 0L, d.getSize(), DeckParts.pack(r, r), 1.0f, null);
            int lines = 12;
            for (int i = 0; i < lines; i++) {
                float y = h * (i + 0.5f) / lines;
                float lit = i < Math.round(progress * lines) ? 0.9f : 0.2f;
                // Each line sits at the centre of its 1/12 band, spans 8%–92% of the width and is
                // 40% of the band thick; the overlay covers exactly that strip.
                d.line(ColorConstants.lcd, null, DeckParts.pack(w * 0.08f, y), DeckParts.pack(w * 0.92f, y), h / lines * 0.4f, 0);
                d.rect(Color.copy(Color.BLACK, 1.0f - lit, 0, 0, 0, 14), null, DeckParts.pack(w * 0.08f, y - h / lines * 0.2f),
                        DeckParts.pack(w * 0.84f, h / lines * 0.4f), 0L, 1.0f, null);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
