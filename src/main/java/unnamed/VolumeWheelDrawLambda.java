/*
 * Draws a volume wheel into a draw scope: a dark body, thirteen ridges shifted by the volume, and
 * a coloured level bar, all drawn at alpha 0.45 when disabled. Whichever side of the size is
 * longer decides whether the ridges and the bar run vertically or horizontally.
 */
package unnamed;

import kotlin.Unit;

/** The volume wheel: a ridged dark wheel turned by the (animated) volume, its level mark in the colour; faint when muted. */
public final class VolumeWheelDrawLambda implements Action1 {
    final boolean enabled;
    final long color;
    final Object textMeasurer;
    final Object value;

    public VolumeWheelDrawLambda(boolean enabled, long color, Object textMeasurer, Object value) {
        this.enabled = enabled;
        this.color = color;
        this.textMeasurer = textMeasurer;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        // The state's number is divided by 100, so 50 gives 0.5.
        float volume = ((Number) ((ReadableState) value).getValue()).floatValue() / 100.0f;
        float alpha = enabled ? 1.0f : 0.45f;
        float r = Math.min(w, h) / 2;
        d.rect(ColorConstants.BODY_DARK, null, 0L, d.getSize(), DeckParts.pack(r, r), alpha, null);
        // Ridges move along the long side as the volume turns the wheel.
        boolean upright = h > w;
        float length = upright ? h : w, step = length / 12;
        for (int i = 0; i < 13; i++) {
            // The modulo wraps ridges that run past the end back to the start. With length 120
            // (step 10) and volume 0.5, the offset is 30, so ridge 10 lands at 130 % 120 = 10.
            float at = (i * step + volume * step * 6) % length;
            long a = upright ? DeckParts.pack(w * 0.2f, at) : DeckParts.pack(at, h * 0.2f);
            long b = upright ? DeckParts.pack(w * 0.8f, at) : DeckParts.pack(at, h * 0.8f);
            d.line(ColorConstants.BODY_MID, null, a, b, Math.max(1.0f, step * 0.25f), 0);
        }
        // When upright, the bar starts at y = length × (1 − volume), which is the top for volume
        // 1. When lying flat, it starts at x = length × volume.
        float mark = length * (1 - volume);
        long from = upright ? DeckParts.pack(0, mark) : DeckParts.pack(length - mark, 0);
        long size = upright ? DeckParts.pack(w, Math.max(2.0f, step * 0.4f)) : DeckParts.pack(Math.max(2.0f, step * 0.4f), h);
        d.rect(color, null, from, size, 0L, alpha, null);
        return Unit.INSTANCE;
    }
}
