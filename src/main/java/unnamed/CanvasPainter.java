/*
 * Paints decorations onto a DrawContext, chosen by the kind byte fixed at construction; invoke
 * receives the context as its argument and returns Unit. Every length scales from draw.dp(unit),
 * and draw.size() packs two floats into one long: the high 32 bits are read as the horizontal
 * extent and the low 32 bits as the vertical one. Kind 0 draws an inset accent outline, a shaded
 * band near the top with an accent stroke across it, and a shadowed gradient disc centred on that
 * band. Kind 1, and every other kind, draws only an outline pushed 1.5 units outside the bounds.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class CanvasPainter implements Callback {
    public final byte kind;
    public final float unit;
    public final ColorScheme scheme;

    public CanvasPainter(float unit, ColorScheme scheme, byte kind) {
        this.kind = kind;
        this.unit = unit;
        this.scheme = scheme;
    }

    @Override
    public final Object invoke(Object param) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        ColorScheme scheme = this.scheme;
        float unit = this.unit;
        switch (kind) {
            case 0: {
                DrawContext draw = (DrawContext) param;
                // The outline sits 2.5 units inside each edge. With dp(unit)=2 on a 100 by 200
                // surface, the bounds become (5, 5, 95, 195), with a corner value of 8 and a
                // stroke of 0.9.
                float inset = draw.dp(unit) * 2.5F;
                PathDrawer.draw(draw,
                        new Bounds(inset, inset, Float.intBitsToFloat((int) (draw.size() >> 32)) - inset,
                        Float.intBitsToFloat((int) (draw.size() & 0xffffffffL)) - inset), draw.dp(unit) * 4.0F, scheme.accent,
                        draw.dp(unit) * 0.45F);
                // The band starts 4% of the way down the height and is 11 units tall. With
                // dp(unit)=2 and a height of 200, it spans 8 to 30.
                float top = Float.intBitsToFloat((int) (draw.size() & 0xffffffffL)) * 0.04F;
                float bandHeight = draw.dp(unit) * 11.0F;
                long black = Color.BLACK;
                long shadow = Color.copy(black, 0.3F, 0.0F, 0.0F, 0.0F, 14);
                float bandBottom = top + bandHeight;
                long zeroBits = Float.floatToRawIntBits(0.0F);
                // This packed offset has x = 0 in the high half and y = bandBottom in the low
                // half, so the thin shadow strip begins at the band's lower edge and runs the full
                // width.
                long shadowOffset = Float.floatToRawIntBits(bandBottom) & 0xffffffffL | zeroBits << 32;
                float width = Float.intBitsToFloat((int) (draw.size() >> 32));
                float shadowHeight = draw.dp(unit) * 1.2F;
                DrawContext.drawRect(draw, shadow, shadowOffset,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(shadowHeight) & 0xffffffffL, (List) null, 120);
                // Draws the band fill itself, a lighter translucent black than the strip below it,
                // from (0, top) across the whole width.
                DrawContext.drawRect(draw, Color.copy(black, 0.18F, 0.0F, 0.0F, 0.0F, 14),
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (draw.size() >> 32))) << 32
                        | Float.floatToRawIntBits(bandHeight) & 0xffffffffL, (List) null, 120);
                // The accent stroke is inset one unit from the band's top and bottom, and the
                // 10-pixel overhang on both sides pushes its ends past the surface edges.
                PathDrawer.draw(draw,
                        new Bounds(-10.0F, draw.dp(unit) + top, Float.intBitsToFloat((int) (draw.size() >> 32)) + 10.0F,
                        bandBottom - draw.dp(unit)), 0.0F, scheme.accent, draw.dp(unit) * 0.4F);
                // The disc centre is half the width across and at the band's vertical midpoint.
                long center = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (draw.size() >> 32)) / 2.0F) << 32
                        | Float.floatToRawIntBits(bandHeight / 2.0F + top) & 0xffffffffL;
                long circleShadow = Color.copy(black, 0.4F, 0.0F, 0.0F, 0.0F, 14);
                float shadowRadius = draw.dp(unit) * 3.4F;
                float shadowDrop = draw.dp(unit) * 0.4F;
                long dropZeroBits = Float.floatToRawIntBits(0.0F);
                // The drop offset packs shadowDrop into the low half only, so the shadow circle
                // sits below the disc with no horizontal shift.
                DrawContext.drawCircle(draw, circleShadow, shadowRadius,
                        OffsetMath.add(center, Float.floatToRawIntBits(shadowDrop) & 0xffffffffL | dropZeroBits << 32), (List) null, 120);
                Color[] stops = new Color[3];
                long firstStop = ColorUtils.fromArgb(4294107824L);
                stops[0] = new Color(firstStop);
                long secondStop = ColorUtils.fromArgb(4289759806L);
                stops[1] = new Color(secondStop);
                long thirdStop = ColorUtils.fromArgb(4285420576L);
                stops[2] = new Color(thirdStop);
                List colors = Defs.listOf(stops);
                float highlightX = draw.dp(unit);
                float highlightY = draw.dp(unit);
                long highlightXBits = Float.floatToRawIntBits(highlightX);
                // Subtracting one unit from both halves moves the gradient's centre up and to the
                // left of the disc centre, while the disc itself is still drawn at its true
                // centre.
                long gradientCenter = OffsetMath.subtract(center, Float.floatToRawIntBits(highlightY) & 0xffffffffL | highlightXBits << 32);
                float gradientRadius = draw.dp(unit) * 4.0F;
                DrawContext.drawBrushCircle(draw, new Gradient(colors, gradientCenter, gradientRadius), draw.dp(unit) * 3.2F, center, (List) null, 120);
                // A smaller dark dot of 1.2 units, drawn last, sits over the gradient at the same
                // centre.
                DrawContext.drawCircle(draw, Color.copy(black, 0.25F, 0.0F, 0.0F, 0.0F, 14), draw.dp(unit) * 1.2F, center, (List) null, 120);
                return done;
            }
            case 1: {
                DrawContext draw = (DrawContext) param;
                // Kind 1 grows the outline 1.5 units beyond every edge, which gives a negative
                // left and top. With dp(unit)=2 on a 100 by 200 surface, the bounds are (-3, -3,
                // 103, 203).
                float outset = draw.dp(unit) * 1.5F;
                float negative = -outset;
                PathDrawer.draw(draw,
                        new Bounds(negative, negative, Float.intBitsToFloat((int) (draw.size() >> 32)) + outset,
                        Float.intBitsToFloat((int) (0xffffffffL & draw.size())) + outset), draw.dp(unit) * 4.0F, scheme.accent,
                        draw.dp(unit) * 0.4F);
                return done;
            }
            // This draws exactly what kind 1 draws, so any kind other than 0 and 1 looks identical
            // to kind 1.
            default: {
                DrawContext draw = (DrawContext) param;
                float outset = draw.dp(unit) * 1.5F;
                float negative = -outset;
                PathDrawer.draw(draw,
                        new Bounds(negative, negative, Float.intBitsToFloat((int) (draw.size() >> 32)) + outset,
                        Float.intBitsToFloat((int) (0xffffffffL & draw.size())) + outset), draw.dp(unit) * 4.0F, scheme.accent,
                        draw.dp(unit) * 0.4F);
                return done;
            }
        }
    }
}
