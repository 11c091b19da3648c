/*
 * Draws one of two pictures into a DrawContext, picked by kind: kind 0 draws a board of two rows
 * of eight gradient cells beside a panel holding a five-tick gauge with a needle, and every other
 * kind draws a layered globe with rings and a dot grid. Each invoke call redraws the whole picture
 * from the canvas size, the seed colour and progress.getValue(). Positions and sizes travel as
 * longs packing two floats, x bits in the high 32 and y bits in the low 32, combined through
 * AlphaUtil plus, minus and scale.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ScenePainter implements Callback {
    public final byte kind;
    /**
     * Colour, as a long, that tints the board cells and the globe dots.
     */
    public final long seed;
    public final ReadableState progress;

    public ScenePainter(long seed, ReadableState progress, byte kind) {
        this.kind = kind;
        this.seed = seed;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ReadableState progress = this.progress;
        switch (b) {
            case 0: {
                DrawContext ctx = (DrawContext) obj;
                // Unpacks width from the high 32 bits and height from the low 32 bits of the
                // packed size.
                float w = Float.intBitsToFloat((int) (ctx.size() >> 32));
                float h = Float.intBitsToFloat((int) (ctx.size() & 4294967295L));
                // The board takes the left 74% of the width and the full height; its corner radius
                // is 8% of the height.
                long boardSize = ((long) Float.floatToRawIntBits(0.74f * w) << 32) | (Float.floatToRawIntBits(h) & 4294967295L);
                long frameColor = ColorUtils.argb(4279111442L);
                float corner = h * 0.08f;
                DrawContext.drawRoundRect(ctx, frameColor, 0L, boardSize,
                        ((long) Float.floatToRawIntBits(corner) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L), null, 242);
                float margin = h * 0.05f;
                // Eight columns need nine margins across and two rows need three down. Example: a
                // 1000 by 200 canvas gives a 740 by 200 board, margin 10, and cells 81.25 wide by
                // 85 high.
                float cellW = (Float.intBitsToFloat((int) (boardSize >> 32)) - 9.0f * margin) / 8.0f;
                float cellH = (Float.intBitsToFloat((int) (boardSize & 4294967295L)) - 3.0f * margin) / 2.0f;
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 8; col++) {
                        // Cell origin is one margin plus col (or row) whole cell-plus-margin
                        // steps.
                        long cellTopLeft = ((long) Float.floatToRawIntBits((cellW + margin) * col + margin) << 32)
                                | (Float.floatToRawIntBits((cellH + margin) * row + margin) & 4294967295L);
                        Color[] colors = new Color[2];
                        long seed = this.seed;
                        colors[0] = new Color(Color.copy(seed, 1.0f, 0.0f, 0.0f, 0.0f, 14));
                        // The second gradient stop darkens the seed, scaling red and green by 0.6
                        // and blue by 0.8.
                        colors[1] = new Color(ColorUtils.rgb(Color.red(seed) * 0.6f, 0.6f * Color.green(seed), Color.blue(seed) * 0.8f));
                        List colorList = ListUtils.listOf(colors);
                        long cellSize = ((long) Float.floatToRawIntBits(cellW) << 32) | (Float.floatToRawIntBits(cellH) & 4294967295L);
                        long cellEnd = AlphaUtil.plus(cellTopLeft, cellSize);
                        // The gradient runs from the cell's top-left corner to cellTopLeft +
                        // cellSize, its opposite corner.
                        DrawContext.drawOval(ctx, new Gradient(colorList, null, cellTopLeft, cellEnd), cellTopLeft, cellSize, 0.0f, null, 120);
                        long white = Color.WHITE;
                        long verticalColor = Color.copy(white, 0.18f, 0.0f, 0.0f, 0.0f, 14);
                        float halfW = cellW / 2.0f;
                        // Two hairlines cross at the cell centre, the vertical one with a larger
                        // copy factor (0.18) than the horizontal one (0.1).
                        DrawContext.drawLine(ctx, verticalColor,
                                AlphaUtil.plus(cellTopLeft, ((long) Float.floatToRawIntBits(halfW) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L)),
                                AlphaUtil.plus(cellTopLeft, ((long) Float.floatToRawIntBits(halfW) << 32) | (Float.floatToRawIntBits(cellH) & 4294967295L)),
                                1.0f, 496);
                        long horizontalColor = Color.copy(white, 0.1f, 0.0f, 0.0f, 0.0f, 14);
                        float halfH = cellH / 2.0f;
                        DrawContext.drawLine(ctx, horizontalColor,
                                AlphaUtil.plus(cellTopLeft, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(halfH) & 4294967295L)),
                                AlphaUtil.plus(cellTopLeft, ((long) Float.floatToRawIntBits(cellW) << 32) | (Float.floatToRawIntBits(halfH) & 4294967295L)),
                                1.0f, 496);
                    }
                }
                Color[] ghostColors = new Color[2];
                ghostColors[0] = new Color(Color.copy(Color.WHITE, 0.2f, 0.0f, 0.0f, 0.0f, 14));
                ghostColors[1] = new Color(Color.BLACK);
                // Drawn after the cells so it lies over them, using the same board rect and corner
                // radius as the frame.
                DrawContext.drawSweepPlaceholder(ctx, GradientFactory.linear(0.0f, 0.5f * h, 8, ListUtils.listOf(ghostColors)), 0L, boardSize,
                        ((long) Float.floatToRawIntBits(corner) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L), null, 242);
                // The panel spans from 78% of the width to the right edge, leaving a 4% gap after
                // the board.
                float panelLeft = 0.78f * w;
                Bounds panel = new Bounds(panelLeft, 0.0f, w, h);
                DrawContext.drawRoundRect(ctx, ColorUtils.argb(4279111442L), panel.origin(), panel.extent(),
                        ((long) Float.floatToRawIntBits(corner) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L), null, 240);
                long cardColor = ColorUtils.argb(4294110424L);
                long panelOrigin = panel.origin();
                float inset = h * 0.06f;
                // The card is inset by 6% of the height on each side, so its width and height
                // shrink by twice that, 12%.
                long cardTopLeft = AlphaUtil.plus(panelOrigin, ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L));
                float doubleInset = h * 0.12f;
                float panelH = h - 0.0f;
                DrawContext.drawRoundRect(ctx, cardColor, cardTopLeft,
                        ((long) Float.floatToRawIntBits(w - panelLeft - doubleInset) << 32) | (Float.floatToRawIntBits(panelH - doubleInset) & 4294967295L),
                        ((long) Float.floatToRawIntBits(margin) << 32) | (Float.floatToRawIntBits(margin) & 4294967295L), null, 240);
                // Gauge pivot: horizontal centre of the panel, near the bottom of the card
                long centre = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (panel.center() >> 32))) << 32)
                        | (Float.floatToRawIntBits(h - doubleInset) & 4294967295L);
                // Example with h = 200: the pivot sits at y 176 and the gauge radius is 130.
                float radius = panelH * 0.65f;
                // Ticks at -50, -25, 0, 25 and 50 degrees; sin gives x and negated cos gives y, so
                // 0 degrees points from the pivot toward smaller y. Each tick runs from 85% of the
                // radius out to the full radius.
                for (int j = 0; j < 5; j++) {
                    long tickColor = ColorConstants.PRIMARY;
                    double angle = (j * 25.0f + -50.0f) * 3.1415927f / 180.0f;
                    float dirX = (float) Math.sin(angle);
                    float dirY = -(float) Math.cos(angle);
                    long direction = ((long) Float.floatToRawIntBits(dirX) << 32) | (Float.floatToRawIntBits(dirY) & 4294967295L);
                    DrawContext.drawLine(ctx, tickColor, AlphaUtil.plus(centre, AlphaUtil.scale(0.85f * radius, direction)),
                            AlphaUtil.plus(centre, AlphaUtil.scale(radius, direction)), 1.2f, 496);
                }
                // Maps progress linearly onto the tick span: 0 gives -50 degrees, 0.5 gives 0 and
                // 1 gives 50; values outside 0 to 1 swing past the end ticks.
                float needleAngle = (((Number) progress.getValue()).floatValue() * 100.0f + -50.0f) * 3.1415927f / 180.0f;
                float needleX = (float) Math.sin((double) needleAngle);
                float needleY = -(float) Math.cos((double) needleAngle);
                DrawContext.drawLine(ctx, ColorConstants.SECONDARY, centre,
                        AlphaUtil.plus(centre, AlphaUtil.scale(radius, ((long) Float.floatToRawIntBits(needleX) << 32) | (Float.floatToRawIntBits(needleY) & 4294967295L))),
                        1.6f, 496);
                // Hub dot over the pivot, using the cell margin as its radius.
                DrawContext.drawDot(ctx, ColorConstants.PRIMARY, margin, centre, null, 120);
                return unit;
            }
            default: {
                DrawContext ctx2 = (DrawContext) obj;
                // The globe radius is half of Angle.min of the canvas size, and the globe is
                // centred on the canvas.
                float globeR = Angle.min(ctx2.size()) / 2.0f;
                long globeCentre = ctx2.center();
                // Shadow disc shifted by 4% of the radius toward larger y, drawn first so the
                // globe covers most of it.
                DrawContext.drawDot(ctx2, Color.copy(Color.GRAY, 0.45f, 0.0f, 0.0f, 0.0f, 14), globeR,
                        AlphaUtil.plus(globeCentre, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.04f * globeR) & 4294967295L)),
                        null, 120);
                Color[] oceanColors = new Color[3];
                oceanColors[0] = new Color(ColorUtils.argb(4294112245L));
                oceanColors[1] = new Color(ColorUtils.argb(4287467926L));
                oceanColors[2] = new Color(ColorUtils.argb(4283059538L));
                List oceanList = ListUtils.listOf(oceanColors);
                float highlight = 0.4f * globeR;
                // The gradient centre sits 0.4 radius toward smaller x and y from the globe centre
                // with a reach of 1.6 radius, so the shading is off-centre.
                long oceanCentre = AlphaUtil.minus(globeCentre, ((long) Float.floatToRawIntBits(highlight) << 32) | (Float.floatToRawIntBits(highlight) & 4294967295L));
                DrawContext.drawSweep(ctx2, new Gradient(oceanList, oceanCentre, 1.6f * globeR), globeR, globeCentre, null, 120);
                // An inner disc at 88% of the radius leaves a rim of the gradient showing.
                DrawContext.drawDot(ctx2, ColorUtils.argb(4279308562L), 0.88f * globeR, globeCentre, null, 120);
                // glow goes from 1 at progress 0 to 1.03 at progress 1 and scales the rings and
                // the eye.
                float glow = ((Number) progress.getValue()).floatValue() * 0.03f + 1.0f;
                // Six stroked rings whose base radius falls from 0.84 to 0.24 of the globe radius
                // in 0.12 steps while the copy factor rises from 0.05 to 0.15.
                for (int i = 0; i < 6; i++) {
                    float frac = i;
                    DrawContext.drawDot(ctx2, Color.copy(Color.WHITE, frac * 0.02f + 0.05f, 0.0f, 0.0f, 0.0f, 14), (0.84f - frac * 0.12f) * globeR * glow,
                            globeCentre, new StrokeStyle(globeR * 0.02f, 0.0f, 0, 0, null, 30), 104);
                }
                Color[] eyeColors = new Color[2];
                eyeColors[0] = new Color(ColorUtils.argb(4283783003L));
                eyeColors[1] = new Color(ColorUtils.argb(4279900957L));
                List eyeList = ListUtils.listOf(eyeColors);
                // The eye gradient is centred 0.06 radius toward smaller x and 0.08 radius toward
                // smaller y from the globe centre.
                long eyeCentre = AlphaUtil.minus(globeCentre,
                        ((long) Float.floatToRawIntBits(globeR * 0.06f) << 32) | (Float.floatToRawIntBits(globeR * 0.08f) & 4294967295L));
                DrawContext.drawSweep(ctx2, new Gradient(eyeList, eyeCentre, 0.2f * globeR), globeR * 0.17f * glow, globeCentre, null, 120);
                // Staggered dot grid, clipped to a disc inside the globe
                float spacing = 0.11f * globeR;
                // Takes the centre's y from the low 32 bits; x is read from the high bits inside
                // the loop.
                int centreY = (int) (globeCentre & 4294967295L);
                float y = Float.intBitsToFloat(centreY) - globeR;
                int rowIndex = 0;
                // Step sizes scale with globeR, so a canvas of zero size draws no grid.
                while (spacing > 0.0f && y <= Float.intBitsToFloat(centreY) + globeR) {
                    int centreX = (int) (globeCentre >> 32);
                    // Odd rows start half a spacing further along, staggering the grid.
                    for (float x = Float.intBitsToFloat(centreX) - globeR + (rowIndex % 2 == 1 ? spacing / 2.0f : 0.0f);
                            x <= Float.intBitsToFloat(centreX) + globeR; x += spacing) {
                        long currentDot = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                        // Only dots within 0.86 radius of the centre are drawn. Example: radius
                        // 100 gives spacing 11, dots of radius 2.42 and rows 9.57 apart.
                        if (AlphaUtil.length(AlphaUtil.minus(currentDot, globeCentre)) < globeR * 0.86f) {
                            DrawContext.drawDot(ctx2, Color.copy(this.seed, 0.55f, 0.0f, 0.0f, 0.0f, 14), spacing * 0.22f, currentDot, null, 120);
                        }
                    }
                    // Rows step by 0.87 of the spacing, so rows sit closer together than columns.
                    y += 0.87f * spacing;
                    rowIndex++;
                }
                return unit;
            }
        }
    }
}
