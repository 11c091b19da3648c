/*
 * Draws a progress control along one axis of a DrawContext each time invoke runs. It draws a track
 * with an offset shadow line, eleven tick marks, a gradient handle at the current progress with
 * five grip lines, and, when asked, an icon. horizontal decides which half of each packed size or
 * point is the main axis; every length is a fraction of the cross-axis size. progress is read from
 * the state on each draw, on a 0 to 100 scale.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ProgressRingDrawer implements Callback {

    /**
     * True takes the main axis from the high half of packed sizes and points; false takes it from
     * the low half.
     */
    public final boolean horizontal;
    public final long color;
    public final boolean showLabel;
    /**
     * Read on every draw and divided by 100, so a value of 50 places the handle at fraction 0.5
     * along the main axis.
     */
    public final ReadableState progress;

    public ProgressRingDrawer(boolean horizontal, long color, boolean showLabel, ReadableState progress) {
        this.horizontal = horizontal;
        this.color = color;
        this.showLabel = showLabel;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        boolean z = this.horizontal;
        long packedSize = drawContext.size();
        // A size packs two floats into one long, one in the high 32 bits and one in the low. When
        // horizontal, the main axis comes from the high half. Otherwise it comes from the low
        // half.
        float mainSize = Float.intBitsToFloat((int) (z ? packedSize >> 32 : packedSize & 0xFFFFFFFFL));
        long packedCrossSize = drawContext.size();
        // The cross size comes from the other half; every thickness below scales from it. For
        // example, crossSize 40 gives a centerline at 20 and a track width of 6.4.
        float crossSize = Float.intBitsToFloat((int) (z ? (packedCrossSize & 0xFFFFFFFFL) : (packedCrossSize >> 32)));
        float crossCenter = crossSize * 0.5f;
        // Track
        long pointStart = LineDrawer.pointOf(z, mainSize, 0.0f, crossCenter);
        long pointEnd = LineDrawer.pointOf(z, mainSize, 1.0f, crossCenter);
        DrawContext.drawCircle(drawContext, ColorUtils.fromLong(4279308819L), pointStart, pointEnd, 0.16f * crossSize, 480);
        long shadowColor = Color.copy(Color.BLACK, 0.15f, 0.0f, 0.0f, 0.0f, 14);
        // Packs 1.0 into the high half and 1.5 into the low half; the shadow line is the track
        // moved by that offset.
        long rawBits = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.5f) & 0xFFFFFFFFL;
        long shadowStart = AlphaUtil.plus(pointStart, rawBits);
        long shadowEnd = AlphaUtil.plus(pointEnd, rawBits);
        DrawContext.drawCircle(drawContext, shadowColor, shadowStart, shadowEnd, 1.0f, 496);
        // Ticks, every fifth one longer
        float t = 0.0f;
        // t runs from 0 to 10, giving 11 ticks at fractions 0, 0.1, up to 1.0; ticks 0, 5 and 10
        // reach 0.28 of the cross size, the rest 0.2, all starting at 0.08.
        while (t < 11.0f) {
            float f = t / 10.0f;
            boolean majorTick = ((int) t) % 5 == 0;
            long tickStart = LineDrawer.pointOf(z, mainSize, f, 0.08f * crossSize);
            long tickEnd = LineDrawer.pointOf(z, mainSize, f, (majorTick ? 0.28f : 0.2f) * crossSize);
            long tickColor = Color.copy(this.color, 0.75f, 0.0f, 0.0f, 0.0f, 14);
            DrawContext.drawCircle(drawContext, tickColor, tickStart, tickEnd, 0.025f * crossSize, 496);
            t += 1.0f;
        }
        float progressValue = ((Number) this.progress.getValue()).floatValue();
        float progressFraction = progressValue / 100.0f;
        long progressPoint = LineDrawer.pointOf(z, mainSize, progressFraction, crossCenter);
        // Handle
        long hollowSize;
        // The handle measures 0.62 by 0.36 of the cross size with its long side on the main axis,
        // so the vertical branch swaps which half each length goes into; crossSize 40 gives 24.8
        // by 14.4.
        if (z) {
            hollowSize = (long) Float.floatToRawIntBits(0.62f * crossSize) << 32
                    | Float.floatToRawIntBits(0.36f * crossSize) & 0xFFFFFFFFL;
        } else {
            long high = Float.floatToRawIntBits(0.36f * crossSize);
            hollowSize = Float.floatToRawIntBits(0.62f * crossSize) & 0xFFFFFFFFL | high << 32;
        }
        int widthBits = (int) (hollowSize >> 32);
        float halfWidth = Float.intBitsToFloat(widthBits) / 2.0f;
        int heightBits = (int) (hollowSize & 0xFFFFFFFFL);
        float halfHeight = Float.intBitsToFloat(heightBits) / 2.0f;
        // hollowCenter is derived from the progress point and half the handle size, and serves as
        // the position for the shadow, the gradient fill and the gradient start.
        long hollowCenter = AlphaUtil.offset(progressPoint,
                (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
        long innerWall = Color.copy(Color.WHITE, 0.5f, 0.0f, 0.0f, 0.0f, 14);
        // The shadow is the handle moved by 0.04 of the cross size in the low half only.
        long shadowOffset = AlphaUtil.plus(hollowCenter,
                (long) Float.floatToRawIntBits(0.0f) << 32
                | Float.floatToRawIntBits(0.04f * crossSize) & 0xFFFFFFFFL);
        float ifloat = crossSize * 0.06f;
        // The same 0.06 * crossSize value fills both halves; it is also passed to drawIcon below.
        long strokeWidth = (long) Float.floatToRawIntBits(ifloat) << 32 | Float.floatToRawIntBits(ifloat) & 0xFFFFFFFFL;
        DrawContext.drawLine(drawContext, innerWall, shadowOffset, hollowSize, strokeWidth, null, 240);
        Color[] colors = new Color[2];
        long topColor = ColorUtils.fromLong(4293322729L);
        colors[0] = new Color(topColor);
        long bottomColor = ColorUtils.fromLong(4287533461L);
        colors[1] = new Color(bottomColor);
        List colorList = Lists.asList(colors);
        float width = Float.intBitsToFloat(widthBits);
        float height = Float.intBitsToFloat(heightBits);
        long widthBitsLong = Float.floatToRawIntBits(width);
        // The gradient end is hollowCenter moved by the full handle width and height, so the two
        // colours run from one corner of the handle to the opposite one.
        long gradientEnd = AlphaUtil.plus(hollowCenter, Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBitsLong << 32);
        DrawContext.drawShader(drawContext, new Gradient(colorList, null, hollowCenter, gradientEnd), hollowCenter,
                hollowSize, strokeWidth, null, 240);
        // Grip lines across the handle
        for (int rib = -2; rib < 3; rib++) {
            float extracted = rib * crossSize * 0.05f;
            if (z) {
                long color1 = Color.copy(Color.WHITE, 0.3f, 0.0f, 0.0f, 0.0f, 14);
                int leftBits = (int) (hollowCenter >> 32);
                float startX = MathUtils.lerp(widthBits, 0.15f, Float.intBitsToFloat(leftBits));
                int progressYBits = (int) (progressPoint & 0xFFFFFFFFL);
                float y = Float.intBitsToFloat(progressYBits) + extracted;
                long startXBits = Float.floatToRawIntBits(startX);
                long point1 = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | startXBits << 32;
                float endX = MathUtils.lerp(widthBits, 0.85f, Float.intBitsToFloat(leftBits));
                float p0 = Float.intBitsToFloat(progressYBits) + extracted;
                long endXBits = Float.floatToRawIntBits(endX);
                DrawContext.drawCircle(drawContext, color1, point1, Float.floatToRawIntBits(p0) & 0xFFFFFFFFL | endXBits << 32, 1.2f, 496);
            } else {
                long color2 = Color.copy(Color.WHITE, 0.3f, 0.0f, 0.0f, 0.0f, 14);
                int progressXBits = (int) (progressPoint >> 32);
                float startX = Float.intBitsToFloat(progressXBits) + extracted;
                int topBits = (int) (hollowCenter & 0xFFFFFFFFL);
                float startY = MathUtils.lerp(heightBits, 0.15f, Float.intBitsToFloat(topBits));
                int startXBits = Float.floatToRawIntBits(startX);
                int startYBits = Float.floatToRawIntBits(startY);
                float endX = Float.intBitsToFloat(progressXBits) + extracted;
                float endY = MathUtils.lerp(heightBits, 0.85f, Float.intBitsToFloat(topBits));
                DrawContext.drawCircle(drawContext, color2, (long) startXBits << 32 | startYBits & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL, 1.2f, 496);
            }
        }
        // The icon sits at the progress fraction, 0.88 of the cross size along the cross axis.
        if (this.showLabel) {
            DrawContext.drawIcon(drawContext, ColorConstants.SHADOW, ifloat,
                    LineDrawer.pointOf(z, mainSize, progressFraction, 0.88f * crossSize), null, 120);
        }
        return Unit.INSTANCE;
    }
}
