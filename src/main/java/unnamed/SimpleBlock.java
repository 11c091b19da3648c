/*
 * Fills a fixed quadrilateral in white at 0.12 alpha, drawn through the draw context over the
 * scope's current size.
 */
package unnamed;

import kotlin.Unit;

/** A glass window's reflection (kind 12): a faint light band across its upper left. */
public final class SimpleBlock implements UnaryCallback {
    final byte kind;

    public SimpleBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        // The size packs width into the high 32 bits and height into the low 32, each as float
        // bits.
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        android.graphics.Path band = new android.graphics.Path();
        // For a 100×200 box the band runs (0,70), (35,0), (50,0), (0,110).
        band.moveTo(0, h * 0.35f);
        band.lineTo(w * 0.35f, 0);
        band.lineTo(w * 0.5f, 0);
        band.lineTo(0, h * 0.55f);
        band.close();
        d.path(new AndroidPath(band), Color.WHITE, null, 0.12f, null);
        return Unit.INSTANCE;
    }
}
