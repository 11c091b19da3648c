/*
 * Paints the glass body as one rounded rectangle filling the draw area. A vertical gradient runs
 * through the palette's three tones.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** The FZ-90's glass body (kind 7): a top-to-bottom gradient through the palette's light tones. */
public final class ThemedDraw implements UnaryCallback {
    final ColorPalette palette;
    final byte kind;

    public ThemedDraw(ColorPalette palette, byte kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        // The size long packs width float bits in the high word and height in the low word.
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        List stops = Lists.listOf(new Object[]{new Color(palette.tone1), new Color(palette.tone2), new Color(palette.tone3)});
        // The corner radius is 4% of the shorter side, e.g. a 200×100 area gives 4.
        float r = Math.min(w, h) * 0.04f;
        // The gradient runs from the origin to (0, h), so colour changes only top to bottom, tone1
        // at the top.
        d.rect(0L, new Gradient(stops, null, 0L, DeckParts.pack(0.0f, h)), 0L, d.getSize(), DeckParts.pack(r, r), 1.0f, null);
        return Unit.INSTANCE;
    }
}
