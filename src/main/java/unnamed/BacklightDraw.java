/*
 * Draws a rectangle over the whole canvas in the colour, then two six-spoke wheels side by side.
 * Their turn comes from calling leftSpin and rightSpin on every draw, so each frame shows the
 * current angles.
 */
package unnamed;

import kotlin.Unit;

/** The FZ-90's lit mechanism: its two reels turned by the two spin readers, lit from behind in the colour. */
public final class BacklightDraw implements UnaryCallback {
    final ActionCallback leftSpin;
    final ActionCallback rightSpin;
    final long color;

    public BacklightDraw(ActionCallback leftSpin, ActionCallback rightSpin, long color) {
        this.leftSpin = leftSpin;
        this.rightSpin = rightSpin;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32.
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        d.rect(color, null, 0L, d.getSize(), 0L, 0.18f, null);
        // The radius keeps both wheels inside the canvas. For example, a 200 by 100 canvas gives
        // min(30, 30) = 30, with wheel centres at x 60 and 140 and y 50.
        float r = Math.min(w * 0.15f, h * 0.3f);
        TapeDeckUi.drawSpokeWheel(d, DeckParts.pack(w * 0.3f, h / 2), r, 6, ((Number) leftSpin.invoke()).floatValue(), color);
        TapeDeckUi.drawSpokeWheel(d, DeckParts.pack(w * 0.7f, h / 2), r, 6, ((Number) rightSpin.invoke()).floatValue(), color);
        return Unit.INSTANCE;
    }
}
