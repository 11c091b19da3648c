/*
 * Draws a tape-deck status panel into a ContentDrawScope. It paints a filled rounded background,
 * an inner stroked outline, a radial glow in the status colour, a dim 88:88 backdrop under the
 * time text, and a status label. Every size and position is a fraction of the draw area.
 * Positions, sizes and corner radii are passed as longs that pack x or width in the high 32 bits
 * and y in the low 32 bits. The label comes from hasTape, playState and tapeSide; the time text is
 * timeLabel or --:--.
 */
package unnamed;

import kotlin.Unit;
import static java.lang.Float.floatToRawIntBits;
import static java.lang.Float.intBitsToFloat;

import java.util.List;

public final class TapeStatusRenderer implements Callback {
    public final boolean hasTape;
    public final TransportMode playState;
    public final ShapeKind tapeSide;
    public final long color;
    public final String timeLabel;
    public final TextLayouter layer;

    public TapeStatusRenderer(boolean hasTape, TransportMode playState, ShapeKind tapeSide, long color, String timeLabel, TextLayouter layer) {
        this.hasTape = hasTape;
        this.playState = playState;
        this.tapeSide = tapeSide;
        this.color = color;
        this.timeLabel = timeLabel;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object scope) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) scope;

        // size() packs width in the high 32 bits and height in the low 32 bits
        float screenWidth = intBitsToFloat((int) (contentDrawScope.size() >> 32));
        float screenHeight = intBitsToFloat((int) (contentDrawScope.size() & 4294967295L));

        long screenWidthSquared = ColorUtils.fromArgb(4278519302L);
        long outlineThickness = contentDrawScope.size();
        // The corner radius is 8% of the height on both axes, so a height of 100 gives 8 px
        // corners. The same radius is reused for the outline and the glow.
        float outlineWidth = screenHeight * 0.08F;
        long cornerBits = floatToRawIntBits(outlineWidth);
        ContentDrawScope.drawRoundRect(contentDrawScope, screenWidthSquared, 0L, outlineThickness, floatToRawIntBits(outlineWidth) & 4294967295L | cornerBits << 32, null, 242);

        long innerOutlineColor = ColorUtils.fromArgb(4279901214L);
        long innerOutlineThickness = contentDrawScope.size();
        // The stroke width is 4% of the height, which is 4 px at a height of 100.
        float innerOutlineWidth = screenHeight * 0.04F;
        long innerCornerBits = floatToRawIntBits(outlineWidth);
        ContentDrawScope.drawRoundRect(contentDrawScope, innerOutlineColor, 0L, innerOutlineThickness, floatToRawIntBits(outlineWidth) & 4294967295L | innerCornerBits << 32, new StrokeStyle(innerOutlineWidth, 0f, 0, 0, null, 30), 226);

        String statusText;
        String symbol = null;
        // Without a tape the label is NO TAPE. PLAYING gives TAPE, the side name, and ▶ for side A
        // or ◀ otherwise. FF and REW have fixed text, and any other mode falls through to TAPE,
        // the side name and ■.
        if (!this.hasTape) {
            statusText = "NO TAPE";
        } else {
            TransportMode playState = this.playState;
            ShapeKind tapeSide = this.tapeSide;
            if (playState == TransportMode.PLAYING) {
                if (tapeSide == ShapeKind.A) {
                    symbol = "▶";
                } else {
                    symbol = "◀";
                }
                symbol = "TAPE " + tapeSide.name() + " " + symbol;

            } else if (playState == TransportMode.FF) {
                symbol = "FF ▶▶";
            } else if (playState == TransportMode.REW) {
                symbol = "REW ◀◀";
            }
            if (symbol == null) {
                symbol = StringHelpers.concat("TAPE ", tapeSide.name(), " ■");
            }
            statusText = symbol;
        }
        long statusColor = this.color;

        Color[] gradientColors = new Color[2];
        // The glow fades from a 0.18 copy of the status colour to transparent. It is centred at
        // 62% of the width and half the height, with a radius of half the width: a 400x100 area
        // gives centre (248, 50) and radius 200.
        long gradientStart = Color.copy(statusColor, 0.18F, 0.0F, 0.0F, 0.0F, 14);
        gradientColors[0] = new Color(gradientStart);
        long gradientEnd = Color.TRANSPARENT;
        gradientColors[1] = new Color(gradientEnd);
        List list = Lists.listOf(gradientColors);
        long centerXBits = floatToRawIntBits(0.62F * screenWidth);
        long center = floatToRawIntBits(screenHeight / 2.0F) & 4294967295L | centerXBits << 32;
        RadialBrush brush = new Gradient(list, center, screenWidth * 0.5F);
        long glowSize = contentDrawScope.size();
        long glowCornerBits = floatToRawIntBits(outlineWidth);
        ContentDrawScope.drawRoundRectBrush(contentDrawScope, brush, 0L, glowSize, floatToRawIntBits(outlineWidth) & 4294967295L | glowCornerBits << 32, null, 242);

        float statusY =  screenHeight * 0.52F;
        float timeX = 0.64F * screenWidth;
        float timeXPos = timeX;
        long maskedCoord2 = (long) floatToRawIntBits(timeXPos) << 32;
        float timeY = statusY;
        long maskedCoord1 = floatToRawIntBits(timeY) & 4294967295L;
        long statusX = maskedCoord1 | maskedCoord2;
        long ghostColor = Color.copy(statusColor, 0.07F, 0.0F, 0.0F, 0.0F, 14);
        // The 88:88 string is drawn first, with a 0.07 copy of the colour, at the same position
        // and size as the time, so the real digits land over it. At 400x100 both go at (256, 52)
        // with size 50.
        PathDrawer.drawLabel(this.layer, contentDrawScope, "88:88", screenHeight * 0.5F, statusX, ghostColor);

        String displayText;
        if (this.hasTape) {
            displayText = this.timeLabel;
        } else {
            displayText = "--:--";
        }
        long statusX2 = (long) floatToRawIntBits(timeXPos) << 32;
        long maskedCoord1Again = floatToRawIntBits(timeY) & 4294967295L;
        long statusX3 = maskedCoord1Again | statusX2;
        // Without a tape the time shows as --:-- even if timeLabel holds a value.
        PathDrawer.drawLabel(this.layer, contentDrawScope, displayText, screenHeight * 0.5F, statusX3, statusColor);

        float labelX = 0.2F * screenWidth;
        float labelXPos = labelX;
        long labelXBits = (long) floatToRawIntBits(labelXPos) << 32;
        long labelYBits = floatToRawIntBits(timeY) & 4294967295L;
        long labelPos = labelYBits | labelXBits;
        long labelColor = Color.copy(statusColor, 0.9F, 0.0F, 0.0F, 0.0F, 14);
        // The label shares the time's y but starts at 20% of the width, with size 20% of the
        // height: (80, 52) and size 20 at 400x100.
        PathDrawer.drawLabel(this.layer, contentDrawScope, statusText, screenHeight * 0.2F, labelPos, labelColor);

        return Unit.INSTANCE;
    }
}
