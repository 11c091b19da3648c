/*
 * Holds one mode byte and one scale factor and, when invoked, applies the operation that the mode
 * selects to the single argument it is given. The argument's required type depends on the mode: a
 * PointerHandler for 0, a Float for 4, a DrawContext for 5 through 13, and a Node for 1, 2, 3, 14
 * and every other value. Passing any other type fails with a ClassCastException. Drawing modes
 * mostly turn scale into pixels through DrawContext.toPx, so their sizes follow the context. A few
 * offsets and line widths are raw numbers instead. Every mode returns UnitValue.INSTANCE except
 * mode 4, which returns a Float.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/** A single drawing or layout step; {@code mode} picks what is done and {@code scale} sizes it. */
public final class EffectStep implements Callback {
    /**
     * Selects the branch in invoke. Modes 0 to 14 have their own cases, and any other byte,
     * including a negative one, takes the default branch.
     */
    public final byte mode;
    /**
     * Multiplier behind every size, angle, fraction or alpha a branch produces. Its meaning
     * differs per mode, for example a fraction of the side in mode 0 and a length that toPx
     * converts in modes 5 to 13.
     */
    public final float scale;

    /**
     * Takes scale before mode, the reverse of the field order, so callers must pass the float
     * first.
     */
    public EffectStep(float scale, byte mode) {
        this.mode = mode;
        this.scale = scale;
    }

    // Offsets, sizes and radii are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        // Shared return value for all branches except mode 4, which returns the computed Float
        // instead.
        Unit done = UnitValue.INSTANCE;
        float scale = this.scale;
        switch (mode) {
            case 0: {
                PointerHandler pointerHandler = (PointerHandler) obj;
                // Calling getClass here throws a NullPointerException on a null argument before
                // anything is changed; the other branches repeat this check the same way.
                pointerHandler.getClass();
                // The percentage is truncated toward zero by the int cast: scale 0.375 gives 37.5,
                // which is written as "37%".
                Labeler.setDescription(pointerHandler, "Tuning dial at " + (int) (scale * 100.0f) + "% of the side");
                return done;
            }
            case 1: {
                Node node = (Node) obj;
                node.getClass();
                node.setOrigin(RandomRange.of(0.0f, 0.5f));
                // The rotation grows linearly with scale: scale 0.5 gives -40 and scale 1 gives
                // -80.
                node.setRotation(-80.0f * scale);
                // The distance depends on the node's density only, not on scale.
                node.setDistance(node.density.value() * 18.0f);
                return done;
            }
            case 2: {
                Node node2 = (Node) obj;
                node2.getClass();
                // Alpha is the complement of scale: scale 0.25 gives alpha 0.75, and scale 0
                // leaves the node fully opaque. Modes 3 and 14 and the default branch set the same
                // value.
                node2.setAlpha(1.0f - scale);
                return done;
            }
            case 3: {
                Node node3 = (Node) obj;
                node3.getClass();
                node3.setAlpha(1.0f - scale);
                return done;
            }
            case 4: {
                Float f2 = (Float) obj;
                // Float division, so an argument of 0 gives Infinity rather than an exception.
                // Example: scale 16 with argument 2 gives 16 / 16 = 1.0.
                return Float.valueOf(scale / (f2.floatValue() * 8.0f));
            }
            case 5: {
                DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                // The same value goes in both halves of cornerRadius, so the corners are circular.
                // With toPx(scale) = 2 the radius is 8 on each axis.
                float cornerSize = drawContext.toPx(scale) * 4.0f;
                // The mask keeps the int bits of y from sign-extending into the x half. A negative
                // float has its sign bit set, and without the mask the widened long would
                // overwrite x with ones.
                long cornerRadius = (long) Float.floatToRawIntBits(cornerSize) << 32
                        | Float.floatToRawIntBits(cornerSize) & 0xffffffffL;
                long shadowColor = ColorUtils.copy(ColorUtils.BASE, 0.45f, 0.0f, 0.0f, 0.0f, 14);
                float shadowOffset = drawContext.toPx(scale) * 0.8f;
                // The shadow is the full size but shifted down by shadowOffset, for example 1.6
                // when toPx(scale) = 2. Because the gradient is drawn afterwards at the origin,
                // only the shifted strip below it stays visible.
                DrawContext.drawRoundRect(drawContext, shadowColor,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(shadowOffset) & 0xffffffffL,
                        drawContext.size(), cornerRadius, null, 240);
                Color[] colors = new Color[4];
                colors[0] = new Color(ColorFactory.toColor(4294441210L));
                colors[1] = new Color(ColorFactory.toColor(4287467926L));
                colors[2] = new Color(ColorFactory.toColor(4293322729L));
                colors[3] = new Color(ColorFactory.toColor(4285428086L));
                List list = ListUtils.asList(colors);
                // Unpacks the context size: the high 32 bits are the width and the low 32 bits are
                // the height.
                float width = Float.intBitsToFloat((int) (drawContext.size() >> 32));
                float height = Float.intBitsToFloat((int) (drawContext.size() & 0xffffffffL));
                long gradientEnd = (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                // The gradient starts at 0L, which packs (0, 0), and ends at (width, height), so
                // it runs corner to corner across the box it fills.
                DrawContext.drawRoundRectBrush(drawContext, new Gradient(list, null, 0L, gradientEnd), 0L,
                        drawContext.size(), cornerRadius, null, 242);
                return done;
            }
            case 6: {
                DrawContext drawContext2 = (DrawContext) obj;
                drawContext2.getClass();
                // The first line sits one step below the top. Example: toPx(scale) = 2 and height
                // 30 give a step of 8 and lines at y = 8, 16 and 24.
                float f4 = drawContext2.toPx(scale) * 4.0f;
                while (f4 < Float.intBitsToFloat((int) (drawContext2.size() & 0xffffffffL))) {
                    // Each line spans from 20% to 80% of the width, so a width of 100 draws from x
                    // = 20 to x = 80.
                    DrawContext.drawLine(drawContext2, ColorUtils.copy(ColorUtils.BASE, 0.5f, 0.0f, 0.0f, 0.0f, 14),
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext2.size() >> 32)) * 0.2f) << 32
                            | Float.floatToRawIntBits(f4) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext2.size() >> 32)) * 0.8f) << 32
                            | Float.floatToRawIntBits(f4) & 0xffffffffL,
                            drawContext2.toPx(scale) * 0.8f, 480);
                    long highlightColor = ColorUtils.copy(ColorUtils.ACCENT, 0.1f, 0.0f, 0.0f, 0.0f, 14);
                    // The thinner highlight line sits one toPx(scale) below its main line, at y =
                    // 10, 18 and 26 in the example above.
                    float highlightY = drawContext2.toPx(scale) + f4;
                    DrawContext.drawLine(drawContext2, highlightColor,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext2.size() >> 32)) * 0.2f) << 32
                            | Float.floatToRawIntBits(highlightY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext2.size() >> 32)) * 0.8f) << 32
                            | Float.floatToRawIntBits(highlightY) & 0xffffffffL,
                            drawContext2.toPx(scale) * 0.4f, 480);
                    f4 += drawContext2.toPx(scale) * 4.0f;
                }
                return done;
            }
            case 7: {
                DrawContext drawContext3 = (DrawContext) obj;
                drawContext3.getClass();
                // Two bar centres, at 12% and 88% of the width.
                Float[] edges = new Float[] {
                        Float.intBitsToFloat((int) (drawContext3.size() >> 32)) * 0.12f,
                        Float.intBitsToFloat((int) (drawContext3.size() >> 32)) * 0.88f };
                for (Object item : ListUtils.asList(edges)) {
                    float f6 = ((Number) item).floatValue();
                    long color = ColorFactory.toColor(4279571734L);
                    // The left edge is moved back by half the bar width, which centres the bar on
                    // its edge. With width 200 and toPx(scale) = 2 the bars span x = 14 to 34 and
                    // x = 166 to 186.
                    float left = f6 - drawContext3.toPx(scale) * 5.0f;
                    // The bar starts at 30% of the height and is 70% of the height tall, so it
                    // ends exactly at the bottom edge.
                    float top = Float.intBitsToFloat((int) (drawContext3.size() & 0xffffffffL)) * 0.3f;
                    float barWidth = drawContext3.toPx(scale) * 10.0f;
                    float barHeight = Float.intBitsToFloat((int) (drawContext3.size() & 0xffffffffL)) * 0.7f;
                    float radius = drawContext3.toPx(scale);
                    DrawContext.drawRoundRect(drawContext3, color,
                            (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            null, 240);
                }
                return done;
            }
            case 8: {
                DrawContext drawContext4 = (DrawContext) obj;
                drawContext4.getClass();
                // Passes two x positions at 15% and 85% of the width, the full height, and a
                // stroke of 1.6 times the pixel scale. Mode 10 uses the same call at 22% and 78%.
                PathDrawer.drawLines(drawContext4, Float.intBitsToFloat((int) (drawContext4.size() >> 32)) * 0.15f,
                        Float.intBitsToFloat((int) (drawContext4.size() >> 32)) * 0.85f,
                        Float.intBitsToFloat((int) (drawContext4.size() & 0xffffffffL)), drawContext4.toPx(scale) * 1.6f);
                return done;
            }
            case 9: {
                DrawContext drawContext5 = (DrawContext) obj;
                drawContext5.getClass();
                float f7 = 0.0f;
                // Lines start at y = 0 and repeat every 8 * toPx(scale) until the height is
                // reached. Their widths of 2 and 1 and the 2-unit gap to the highlight are raw
                // values that are not scaled.
                while (f7 < Float.intBitsToFloat((int) (drawContext5.size() & 0xffffffffL))) {
                    DrawContext.drawLine(drawContext5, ColorUtils.copy(ColorUtils.BASE, 0.35f, 0.0f, 0.0f, 0.0f, 14),
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f7) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext5.size() >> 32))) << 32
                            | Float.floatToRawIntBits(f7) & 0xffffffffL, 2.0f, 496);
                    long highlightColor = ColorUtils.copy(ColorUtils.ACCENT, 0.25f, 0.0f, 0.0f, 0.0f, 14);
                    float f8 = f7 + 2.0f;
                    DrawContext.drawLine(drawContext5, highlightColor,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f8) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext5.size() >> 32))) << 32
                            | Float.floatToRawIntBits(f8) & 0xffffffffL, 1.0f, 496);
                    f7 += drawContext5.toPx(scale) * 8.0f;
                }
                return done;
            }
            case 10: {
                DrawContext drawContext6 = (DrawContext) obj;
                drawContext6.getClass();
                PathDrawer.drawLines(drawContext6, Float.intBitsToFloat((int) (drawContext6.size() >> 32)) * 0.22f,
                        Float.intBitsToFloat((int) (drawContext6.size() >> 32)) * 0.78f,
                        Float.intBitsToFloat((int) (drawContext6.size() & 0xffffffffL)), 1.6f * drawContext6.toPx(scale));
                return done;
            }
            case 11: {
                DrawContext drawContext7 = (DrawContext) obj;
                drawContext7.getClass();
                long color = ColorUtils.copy(ColorUtils.BASE, 0.5f, 0.0f, 0.0f, 0.0f, 14);
                // The raw offset of -3 plus 6 added to each dimension makes the rectangle extend 3
                // units past every edge of the context, whatever the scale.
                float outerWidth = Float.intBitsToFloat((int) (drawContext7.size() >> 32)) + 6.0f;
                float outerHeight = Float.intBitsToFloat((int) (drawContext7.size() & 0xffffffffL)) + 6.0f;
                float radius = drawContext7.toPx(scale) * 3.0f;
                DrawContext.drawRoundRect(drawContext7, color,
                        (long) Float.floatToRawIntBits(-3.0f) << 32 | Float.floatToRawIntBits(-3.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(outerWidth) << 32 | Float.floatToRawIntBits(outerHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        null, 240);
                return done;
            }
            case 12: {
                DrawContext drawContext8 = (DrawContext) obj;
                drawContext8.getClass();
                Color[] colors = new Color[2];
                colors[0] = new Color(ColorFactory.toColor(4294112245L));
                colors[1] = new Color(ColorFactory.toColor(4287467926L));
                Gradient gradient = GradientFactory.fromColors(0.0f, 0.0f, 14, ListUtils.asList(colors));
                // Same outset scheme as mode 11 but with 4 units on every side, filled with the
                // two-colour gradient instead of a solid colour.
                float outerWidth = Float.intBitsToFloat((int) (drawContext8.size() >> 32)) + 8.0f;
                float outerHeight = Float.intBitsToFloat((int) (drawContext8.size() & 0xffffffffL)) + 8.0f;
                float radius = drawContext8.toPx(scale) * 2.0f;
                DrawContext.drawRoundRectBrush(drawContext8, gradient,
                        (long) Float.floatToRawIntBits(-4.0f) << 32 | Float.floatToRawIntBits(-4.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(outerWidth) << 32 | Float.floatToRawIntBits(outerHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        null, 240);
                return done;
            }
            case 13: {
                DrawContext drawContext9 = (DrawContext) obj;
                drawContext9.getClass();
                float fillRadius = drawContext9.toPx(scale) * 2.0f;
                DrawContext.drawRoundRect(drawContext9, ColorFactory.toColor(4280032538L), 0L, 0L,
                        (long) Float.floatToRawIntBits(fillRadius) << 32 | Float.floatToRawIntBits(fillRadius) & 0xffffffffL,
                        null, 246);
                // Drawn after the fill so this stroked outline, 0.5 times the pixel scale wide,
                // lies on top of it with the same corner radius.
                long borderColor = ColorUtils.copy(ColorUtils.ACCENT, 0.08f, 0.0f, 0.0f, 0.0f, 14);
                float borderRadius = drawContext9.toPx(scale) * 2.0f;
                DrawContext.drawRoundRect(drawContext9, borderColor, 0L, 0L,
                        (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                        new StrokeStyle(drawContext9.toPx(scale) * 0.5f, 0.0f, 0, 0, null, 30), 230);
                float D3 = 1.6f * drawContext9.toPx(scale);
                // The sparkle inset is 1.6 times D3, which is 2.56 times the pixel scale. Example:
                // with toPx(scale) = 5, D3 is 8 and the inset is 12.8.
                float f9 = D3 * 1.6f;
                // One sparkle near each corner, inset by f9.
                AlphaUtil[] corners = new AlphaUtil[4];
                // The order is top-left, top-right, bottom-left, bottom-right, and this order
                // decides which angle each sparkle receives below.
                corners[0] = new AlphaUtil(
                        (long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f9) & 0xffffffffL);
                corners[1] = new AlphaUtil(
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext9.size() >> 32)) - f9) << 32
                        | Float.floatToRawIntBits(f9) & 0xffffffffL);
                corners[2] = new AlphaUtil((long) Float.floatToRawIntBits(f9) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext9.size() & 0xffffffffL)) - f9) & 0xffffffffL);
                corners[3] = new AlphaUtil(
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext9.size() >> 32)) - f9) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext9.size() & 0xffffffffL)) - f9) & 0xffffffffL);
                Iterator iterator = ListUtils.asList(corners).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object obj2 = iterator.next();
                    int nextIndex = index + 1;
                    // Guards the counter against wrapping negative; with four corners it stays
                    // between 0 and 3.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The fourth argument steps by 50 per corner, giving 30, 80, 130 and 180 in
                    // the corner order above.
                    SparkleDrawer.drawSparkle(drawContext9, ((AlphaUtil) obj2).packed, D3, 30.0f + index * 50.0f, 0.25f);
                    index = nextIndex;
                }
                return done;
            }
            case 14: {
                Node node4 = (Node) obj;
                node4.getClass();
                node4.setAlpha(1.0f - scale);
                return done;
            }
            default: {
                // Reached for mode 15 and above and for negative modes, and does the same as modes
                // 2, 3 and 14.
                Node node5 = (Node) obj;
                node5.getClass();
                node5.setAlpha(1.0f - scale);
                return done;
            }
        }
    }
}
