package unnamed;

import kotlin.Unit;

/**
 * A body's cabinet (kinds 10 sports, 11 FP-87, 12 FG-88, 13 FF-12, 14 cassette TV): the finish's
 * face colour with its rail colour along the bottom fifth.
 */
public final class CabinetPainter implements Callback {
    final ColorScheme colors;
    final byte kind;

    public CabinetPainter(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        float corner = Math.min(w, h) * 0.03f;
        d.rect(colors.face.a, null, 0L, d.getSize(), DeckParts.pack(corner, corner), 1.0f, null);
        d.rect(colors.rail.a, null, DeckParts.pack(0.0f, h * 0.8f), DeckParts.pack(w, h * 0.2f), DeckParts.pack(corner, corner), 1.0f, null);
        return Unit.INSTANCE;
    }
}
