package unnamed;

import kotlin.Unit;

/** A rack card's background (kind 12): the card in the pair's colour with the cassette shading over it. */
public final class TrackBackground implements Callback {
    private final ColorPair pair;
    private final byte kind;

    public TrackBackground(ColorPair pair, byte kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        float h = Float.intBitsToFloat((int) d.getSize());
        long corner = (long) Float.floatToRawIntBits(h * 0.06f) << 32 | Float.floatToRawIntBits(h * 0.06f) & 0xFFFFFFFFL;
        d.rect((Long) pair.first, null, 0L, d.getSize(), corner, 1.0f, null);
        MixtapeKt.drawCassetteDecor(d, (Long) pair.second);
        return Unit.INSTANCE;
    }
}
