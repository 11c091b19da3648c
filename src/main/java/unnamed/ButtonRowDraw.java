/*
 * Reads both pack fractions on each draw, so the bars follow the callbacks' current values.
 */
package unnamed;

import kotlin.Unit;

/** The tape packs seen edge-on (kind 0): two bars whose heights are the right and left packs (0..1). */
public final class ButtonRowDraw implements UnaryCallback {
    final ActionCallback right;
    final ActionCallback left;
    final byte kind;

    public ButtonRowDraw(ActionCallback right, ActionCallback left, byte kind) {
        this.right = right;
        this.left = left;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        // Unpacks the packed size: width from the high 32 bits, height from the low.
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        float l = ((Number) left.invoke()).floatValue(), r = ((Number) right.invoke()).floatValue();
        // Each bar is 45% of the width and grows up from the bottom edge: with height 100 and a
        // left fraction of 0.25, the bar's top sits at 75 and it is 25 tall. The right bar starts
        // at 55% of the width, leaving a 10% gap.
        d.rect(ColorUtils.fromArgb(0xFF4A2E1EL), null, DeckParts.pack(0, h * (1 - l)), DeckParts.pack(w * 0.45f, h * l), 0L, 1.0f, null);
        d.rect(ColorUtils.fromArgb(0xFF4A2E1EL), null, DeckParts.pack(w * 0.55f, h * (1 - r)), DeckParts.pack(w * 0.45f, h * r), 0L, 1.0f, null);
        return Unit.INSTANCE;
    }
}
