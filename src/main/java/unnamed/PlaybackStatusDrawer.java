/*
 * Draws a deck status display: a fixed-color rounded panel over the whole area, an inset rounded
 * rectangle in the given color, a status label and a time readout, with both texts placed at half
 * the width. Offsets, sizes and radii are packed as two float bit patterns in one long, x or width
 * in the high 32 bits. When inactive both texts show dashes, when muted the label is MUTE, and
 * otherwise the label is the shape kind's name plus a transport symbol.
 */
package unnamed;

public final class PlaybackStatusDrawer implements UnaryFunction {
    public final long color;
    public final boolean active;
    public final boolean muted;
    public final TransportMode state;
    public final ShapeKind mode;
    public final String timeText;
    public final TextLayouter font;

    public PlaybackStatusDrawer(long color, boolean active, boolean muted, TransportMode state, ShapeKind shapeKind, String s, TextLayouter textLayouter) {
        this.color = color;
        this.active = active;
        this.muted = muted;
        this.state = state;
        this.mode = shapeKind;
        this.timeText = s;
        this.font = textLayouter;
    }

    @Override
    public final Object invoke(Object obj) {
        String name;
        // The size is packed as two float bit patterns: width in the high word, height in the low word.
        float width = Float.intBitsToFloat((int)(((DrawContext)obj).getSize() >> 0x20));
        float height = Float.intBitsToFloat((int)(((DrawContext)obj).getSize() & 0xFFFFFFFFL));
        // The outer corner radius is 10% of the width, used on both axes.
        float outerRadius = width * 0.1f;
        DrawContext.drawRoundRect(((DrawContext)obj), ColorUtils.colorOf(0xFF101112L), 0L, ((DrawContext)obj).getSize(), (long)Float.floatToRawIntBits(outerRadius) << 32 | Float.floatToRawIntBits(outerRadius) & 0xFFFFFFFFL, null, 242);
        float margin = width * 0.08f;
        long inset = (long)Float.floatToRawIntBits(margin) << 32 | Float.floatToRawIntBits(margin) & 0xFFFFFFFFL;
        // The inset is 8% of the width on each side; e.g. width 200 and height 100 give margin 16
        // and an inner size of 168 by 68.
        long innerSize = (long)Float.floatToRawIntBits(width - margin * 2.0f) << 32 | Float.floatToRawIntBits(height - margin * 2.0f) & 0xFFFFFFFFL;
        float innerRadius = width * 0.05f;
        DrawContext.drawRoundRect(((DrawContext)obj), this.color, inset, innerSize, (long)Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL, null, 240);
        long textColor = ColorConstants.LABEL;
        if(!this.active) {
            name = "--";
        }
        else if(this.muted) {
            name = "MUTE";
        }
        else {
            // PLAYING shows one arrow, right for kind A and left otherwise; FF and REW show double
            // arrows; any other state shows a square.
            String mode = this.state == TransportMode.PLAYING ? this.mode.name() + " " + (this.mode == ShapeKind.A ? "\u25B6" : "\u25C0") : this.state == TransportMode.FF ? this.mode.name() + " \u25B6\u25B6" : this.state == TransportMode.REW ? this.mode.name() + " \u25C0\u25C0" : this.mode.name() + " \u25A0";
            name = mode;
        }

        SparkleDrawer.drawText(this.font, ((DrawContext)obj), name, height * 0.2f, (long)Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(height * 0.3f) & 0xFFFFFFFFL, textColor);
        // An 88:88 placeholder is drawn first at the same spot and size as the time, in a
        // ColorOps.copy of the label color, so the real time drawn next lands on top of it.
        SparkleDrawer.drawText(this.font, ((DrawContext)obj), "88:88", height * 0.3f, (long)Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(height * 0.66f) & 0xFFFFFFFFL, ColorOps.copy(textColor, 0.08f, 0f, 0f, 0f, 14));
        String timeText1;
        if(this.active) {
            timeText1 = this.timeText;
        }
        else {
            timeText1 = "--:--";
        }

        SparkleDrawer.drawText(this.font, ((DrawContext)obj), timeText1, height * 0.3f, (long)Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(height * 0.66f) & 0xFFFFFFFFL, textColor);
        return UnitResult.INSTANCE;
    }
}
