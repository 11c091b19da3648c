package unnamed;

import kotlin.Unit;

/** A rack card's background (kind 12): the card in the pair's colour (pair.second is its text colour). */
public final class TrackBackground implements Callback {
    private final ColorPair pair;
    private final byte kind;

    public TrackBackground(ColorPair pair, byte kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The decor draws the card itself (a rounded rect in the given colour) and the shading over it.
        MixtapeKt.drawCassetteDecor((DrawContext) scope, (Long) pair.first);
        return Unit.INSTANCE;
    }
}
