/*
 * Performs one of several small actions chosen by the variant byte, each parameterized by the
 * enabled flag. Variants 0, 2 and 5 draw on a DrawContext. Variants 1, 3, 4 and 6 set
 * accessibility role, selection, content or state description on a PointerHandler through Labeler.
 * Variants 7 to 9 and every other value write one boolean key to a JsonStore. Each branch casts
 * the argument to the type it expects and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class IconPainter implements Action1 {
    public final byte variant;
    public final boolean enabled;

    public IconPainter(byte b, boolean z) {
        this.variant = b;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (b) {
            case 0:
                final DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                // The corner radius is 6% of the smaller side, for example 6 for a 100 by 200
                // area.
                float corner = Angle.minDimension(drawContext.getSize()) * 0.06f;
                SparkleDrawer.drawSparkle(drawContext, drawContext.getSize(), corner, Angle.minDimension(drawContext.getSize()) * 0.05f, ColorUtils.fromArgb(4279308562L));
                if (enabled) {
                    // Two-stop gradient from a copy of ACCENT to transparent, drawn only when
                    // enabled.
                    List colors = Lists.listOf(new Color[]{new Color(Color.copy(ColorConstants.ACCENT, 0.3f, 0.0f, 0.0f, 0.0f, 14)), new Color(Color.TRANSPARENT)});
                    long center = drawContext.getCenter();
                    long size = drawContext.getSize();
                    // The size long holds width float bits in the high half and height bits in the
                    // low half; masking the sign bit gives absolute values, and the gradient
                    // radius is 0.6 times the larger one, for example 120 for 100 by 200. The
                    // corner value is packed into both halves for equal x and y radii.
                    DrawContext.drawRoundRect(drawContext, new Gradient(colors, center, Math.max(Float.intBitsToFloat((int) ((size >> 32) & 2147483647L)), Float.intBitsToFloat((int) (size & 2147483647L))) * 0.6f), 0L, 0L, ((long) Float.floatToRawIntBits(corner) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L), null, 246);
                }
                return unit;
            case 1:
                PointerHandler pointerHandler = (PointerHandler) obj;
                pointerHandler.getClass();
                // Variants 1 and 3 perform the same work.
                Labeler.setRole(pointerHandler, 3);
                Labeler.setSelected(pointerHandler, enabled);
                return unit;
            case 2:
                DrawContext drawContext2 = (DrawContext) obj;
                drawContext2.getClass();
                // The line's y is the height (low half of the size) when enabled and 0 otherwise,
                // so it runs across the full width from x 0 to the width, at the bottom or the
                // top.
                float y = enabled ? Float.intBitsToFloat((int) (drawContext2.getSize() & 4294967295L)) : 0.0f;
                long lineColor = Color.copy(Color.BLACK, 0.7f, 0.0f, 0.0f, 0.0f, 14);
                DrawContext.drawLine(drawContext2, lineColor, (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext2.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), 4.0f, 496);
                return unit;
            case 3:
                PointerHandler pointerHandler2 = (PointerHandler) obj;
                pointerHandler2.getClass();
                Labeler.setRole(pointerHandler2, 3);
                Labeler.setSelected(pointerHandler2, enabled);
                return unit;
            case 4:
                PointerHandler pointerHandler3 = (PointerHandler) obj;
                pointerHandler3.getClass();
                Labeler.setContentDescription(pointerHandler3, enabled ? "Headphones connected" : "Headphone socket");
                return unit;
            case 5:
                final DrawContext drawContext3 = (DrawContext) obj;
                drawContext3.getClass();
                // The radius is half the smaller side, so the circles fit the area.
                float radius = Angle.minDimension(drawContext3.getSize()) / 2.0f;
                long center = drawContext3.getCenter();
                // A shadow circle is drawn with its center offset by (0, 2).
                DrawContext.drawCircle(drawContext3, Color.copy(Color.BLACK, 0.35f, 0.0f, 0.0f, 0.0f, 14), radius, AlphaUtil.add(center, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(2.0f) & 4294967295L)), null, 120);
                List ringColors = Lists.listOf(new Color[]{new Color(ColorUtils.fromArgb(4294111986L)), new Color(ColorUtils.fromArgb(4288586149L)), new Color(ColorUtils.fromArgb(4284309604L))});
                float f = radius * 0.3f;
                // The gradient center is moved up and left by 0.3r with a reach of 1.4r, filling a
                // disc of 0.92r.
                DrawContext.drawCircleWithBrush(drawContext3, new Gradient(ringColors, AlphaUtil.subtract(drawContext3.getCenter(), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L)), radius * 1.4f), radius * 0.92f, drawContext3.getCenter(), null, 120);
                // 24 evenly spaced tick marks around the ring
                for (int i = 0; i < 24; i++) {
                    int i2 = i * 2;
                    // The angle is i·2π/24, which is 15° steps; x uses cos and y uses sin, and
                    // each tick runs from 0.7r to 0.9r. For example, i = 6 gives π/2, a tick along
                    // +y.
                    DrawContext.drawLine(drawContext3, Color.copy(Color.BLACK, 0.18f, 0.0f, 0.0f, 0.0f, 14), AlphaUtil.add(drawContext3.getCenter(), AlphaUtil.scale(0.7f * radius, (Float.floatToRawIntBits((float) Math.sin((i2 * 3.1415927f) / 24)) & 4294967295L) | ((long) Float.floatToRawIntBits((float) Math.cos((i2 * 3.1415927f) / 24)) << 32))), AlphaUtil.add(drawContext3.getCenter(), AlphaUtil.scale(radius * 0.9f, (Float.floatToRawIntBits((float) Math.sin((i2 * 3.1415927f) / 24)) & 4294967295L) | ((long) Float.floatToRawIntBits((float) Math.cos((i2 * 3.1415927f) / 24)) << 32))), 1.2f, 496);
                }
                // An inner disc of 0.42r is always drawn; when enabled, a 0.62r disc, a 0.55r
                // gradient disc and a 0.1r dot at (+0.32r, −0.32r) are drawn over it.
                DrawContext.drawCircle(drawContext3, ColorUtils.fromArgb(4278913804L), radius * 0.42f, drawContext3.getCenter(), null, 120);
                if (enabled) {
                    DrawContext.drawCircle(drawContext3, ColorUtils.fromArgb(4280953646L), radius * 0.62f, drawContext3.getCenter(), null, 120);
                    float f2 = radius * 0.2f;
                    DrawContext.drawCircleWithBrush(drawContext3, new Gradient(Lists.listOf(new Color[]{new Color(ColorUtils.fromArgb(4283059280L)), new Color(ColorUtils.fromArgb(4279900957L))}), AlphaUtil.subtract(drawContext3.getCenter(), ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)), radius * 0.6f), radius * 0.55f, drawContext3.getCenter(), null, 120);
                    DrawContext.drawCircle(drawContext3, Color.copy(ColorConstants.HIGHLIGHT, 0.8f, 0.0f, 0.0f, 0.0f, 14), radius * 0.1f, AlphaUtil.add(drawContext3.getCenter(), ((long) Float.floatToRawIntBits(radius * 0.32f) << 32) | (Float.floatToRawIntBits((-radius) * 0.32f) & 4294967295L)), null, 120);
                }
                return unit;
            case 6:
                PointerHandler pointerHandler4 = (PointerHandler) obj;
                pointerHandler4.getClass();
                Labeler.setRole(pointerHandler4, 0);
                Labeler.setContentDescription(pointerHandler4, "Talk");
                // The state description follows enabled, while the description stays "Talk".
                Labeler.setStateDescription(pointerHandler4, enabled ? "muted" : "off");
                return unit;
            case 7:
                ((JsonStore) obj).put(Lists.SELECTED, enabled);
                return unit;
            case 8:
                ((JsonStore) obj).put(Lists.CHECKED, enabled);
                return unit;
            case 9:
                ((JsonStore) obj).put(Lists.FOCUSED, enabled);
                return unit;
            default:
                ((JsonStore) obj).put(Lists.ENABLED, enabled);
                return unit;
        }
    }
}
