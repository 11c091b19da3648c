package unnamed;

import kotlin.Unit;

// Draws 18 bars across the width; bars near the current fraction are taller
// and keep the full color, the rest are faded.
public final class SliderPainter implements Callback {
    public final float fraction;
    public final boolean isEnabled;
    public final long color;

    public SliderPainter(float fraction, boolean isEnabled, long color) {
        this.fraction = fraction;
        this.isEnabled = isEnabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawContext drawContext = (DrawContext) p1;
        drawContext.getClass();
        float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) / 18.0f;
        // Fraction 0..1 maps to bar 0..17, truncated; e.g. 0.5 gives bar 8.
        int activeLine = (int) (fraction * 17.0f);
        for (int i = 0; i < 18; i++) {
            float distance = Math.abs(i - activeLine);
            // Drops by 1/18 per bar of distance; e.g. distance 3 gives about 0.833.
            float proximity = 1.0f - distance / 18.0f;
            float lineHeight = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L))
                    * (0.35f + 0.65f * proximity);
            // The active bar keeps full color even when disabled.
            long lineColor = (isEnabled && distance <= 2) || i == activeLine
                    ? color
                    : Color.copy(color, 0.14f, 0, 0, 0, 14);
            float startY = (Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - lineHeight);
            // Packed as x in the high half and y in the low half.
            long topLeft = (long) Float.floatToRawIntBits(0.2f * width + i * width) << 32
                    | Float.floatToRawIntBits(startY) & 0xffffffffL;
            // Bars are 60% of a slot wide and start 20% in, which centers them; the size packs
            // width high and height low.
            long barWidth = Float.floatToRawIntBits(0.6f * width);
            DrawContext.drawRect(drawContext, lineColor, topLeft,
                    Float.floatToRawIntBits(lineHeight) & 0xffffffffL | barWidth << 32,
                    null, 120);
        }
        return Unit.INSTANCE;
    }
}
