package unnamed;

import kotlin.Unit;

/**
 * The draw-behind blocks of two bevelled panels in DeckPanels: kind 26 ClearDeckPanel's controls
 * column, kind 27 RadioCassettePanel's key row. Both shade the panel a little darker than the
 * bevel's face, under its controls, so the strip reads as set into the body.
 */
public final class DrawBlocks implements Func1 {
    public final byte kind;

    public DrawBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        d.rect(Color.copy(Color.BLACK, 0.12f, 0.0f, 0.0f, 0.0f, 14), null, 0L, d.getSize(), 0L, 1.0f, null);
        return Unit.INSTANCE;
    }
}
