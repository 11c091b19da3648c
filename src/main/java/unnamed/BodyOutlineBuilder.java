package unnamed;

import kotlin.Unit;

/**
 * Body outlines (ShapeBuilder): kind 5 the FP-87's cabinet with its top corners cut, kind 6 the
 * FY-01's radio body with a raised carrying handle band along the top.
 */
public final class BodyOutlineBuilder implements ShapeBuilder {
    final byte kind;

    public BodyOutlineBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path, Object size, Object direction) {
        PathBuilder p = (PathBuilder) path;
        long packed = ((AlphaUtil) size).packed;
        float w = Float.intBitsToFloat((int) (packed >> 32)), h = Float.intBitsToFloat((int) packed);
        float cut = Math.min(w, h) * (kind == 5 ? 0.06f : 0.03f);
        float top = kind == 6 ? h * 0.06f : 0.0f;
        p.moveTo(cut, top);
        p.lineTo(w - cut, top);
        p.lineTo(w, top + cut);
        p.lineTo(w, h);
        p.lineTo(0.0f, h);
        p.lineTo(0.0f, top + cut);
        p.close();
        if (kind == 6) {
            // The handle band: a strip over the middle third.
            p.moveTo(w / 3, top);
            p.lineTo(w / 3, 0.0f);
            p.lineTo(2 * w / 3, 0.0f);
            p.lineTo(2 * w / 3, top);
            p.close();
        }
        return Unit.INSTANCE;
    }
}
