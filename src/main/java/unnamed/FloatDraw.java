package unnamed;

/**
 * The tape-head assembly painter (kind 1): the head block rises into the tape as position goes
 * from 0 to 1, with the pinch roller beside it. onClick is kept for the heads' tap handler.
 */
public final class FloatDraw implements UnaryCallback {
    public final float position;
    public final Object onClick;
    public final byte kind;

    public FloatDraw(float position, Object onClick, byte kind) {
        this.position = position;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DrawContext c = (DrawContext) value;
        float w = Float.intBitsToFloat((int) (c.drawSize >> 32));
        float h = Float.intBitsToFloat((int) c.drawSize);
        float travel = Math.max(0.0f, Math.min(1.0f, this.position)) * h * 0.3f;
        float headW = w * 0.22f;
        float headH = h * 0.55f;
        long headTopLeft = Bounds.pack((w - headW) / 2.0f, h - headH - travel);
        c.rect(ColorUtils.fromArgb(0xFF9E9E9EL), null, headTopLeft, Bounds.pack(headW, headH), Bounds.pack(headW * 0.2f, headW * 0.2f), 1.0f, null);
        c.rect(Color.copy(Color.WHITE, 0.35f, 0.0f, 0.0f, 0.0f, 14), null, headTopLeft, Bounds.pack(headW, headH * 0.12f), 0L, 1.0f, null);
        float rollerR = h * 0.14f;
        c.circle(ColorUtils.fromArgb(0xFF212121L), null, rollerR, Bounds.pack(w * 0.78f, h - rollerR - travel), 1.0f, null);
        c.circle(ColorUtils.fromArgb(0xFF757575L), null, rollerR * 0.35f, Bounds.pack(w * 0.78f, h - rollerR - travel), 1.0f, null);
        return kotlin.Unit.INSTANCE;
    }
}
