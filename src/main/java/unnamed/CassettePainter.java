/*
 * Paints a layered rounded-rectangle figure into a draw scope, back to front: shadow, gradient
 * body, an optional cover-fitted image clipped to the body, wear overlays, speckles, outline, an
 * upper panel, and a gradient window holding two halos joined by a wave. Next come ticks, gloss,
 * scratches, two glows, a trapezoid base with dots, sparkles and cracks. Every input comes from
 * final fields set once in the constructor. invoke reads those fields together with the scope's
 * size, and every position and size it uses is a fraction of that width or height. Each clip is
 * opened with save() and closed in a finally block, so later layers draw unclipped.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Random;

/**
 * Implements Callback: invoke takes the draw scope as its single argument, paints, and returns
 * Unit.INSTANCE.
 */
public final class CassettePainter implements Callback {
    /**
     * When non-null, the body gradient and base fill are derived from this tint, and the panel
     * gets 0.9 instead of 0.55 in its Color.copy call; when null, fixed ColorConstants are used.
     */
    public final Color tint;
    /**
     * Supplies scale, offsetX and offsetY for the image: scale multiplies the cover-fit factor,
     * and the offsets shift the image by fractions of the scope width and height.
     */
    public final LayoutParams layout;
    /**
     * Only its ordinal is read, to seed the speckle positions.
     */
    public final ShapeKind shape;
    /**
     * Passed to WaveRenderer.computeGainPair; the two results times width become the halo radii.
     */
    public final float scale;
    /**
     * Its left and right values are read once per call and drive the two glows.
     */
    public final OffsetPair offsets;
    /**
     * Only its absolute value reaches the glows, so a negative intensity paints like the positive
     * one.
     */
    public final float intensity;
    /**
     * wear scales every weathering layer, seed and style feed the halos, and seed also fixes the
     * scratches and cracks; the whole object is passed to drawWave.
     */
    public final SizeInfo bounds;
    /**
     * Optional; the whole image step is skipped when null.
     */
    public final ImageHolder image;

    /**
     * Stores each argument unchanged; the argument order differs from the field declaration order,
     * with tint and layout passed last.
     */
    public CassettePainter(ShapeKind shapeKind, float scale, OffsetPair offsetPair, float intensity, SizeInfo sizeInfo, ImageHolder imgHolder, Color tint, LayoutParams layout) {
        this.shape = shapeKind;
        this.scale = scale;
        this.offsets = offsetPair;
        this.intensity = intensity;
        this.bounds = sizeInfo;
        this.image = imgHolder;
        this.tint = tint;
        this.layout = layout;
    }

    // Offsets and sizes are packed as two floats in one long: x in the high half, y in the low half.
    @Override
    public final Object invoke(Object $this$Standard) {
        LayoutParams layout = this.layout;
        DrawContext ContentDrawScope = (DrawContext) $this$Standard;
        // getClass() throws NullPointerException here if the scope is null, before anything is
        // drawn.
        ContentDrawScope.getClass();
        OffsetPair offsets = this.offsets;
        float leftLevel = offsets.left.getValue();
        float rightLevel = offsets.right.getValue();
        float abs = Math.abs(this.intensity);
        // Example: a size with 200.0f in the high half and 100.0f in the low half gives width 200
        // and height 100; the examples below reuse these numbers.
        float width = Float.intBitsToFloat((int) (ContentDrawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (ContentDrawScope.getSize() & 4294967295L));
        // The body corner radius is 3.5% of width on both axes, so 7 at width 200.
        float soft = width * 0.035f;
        long cornerRadius = (long) Float.floatToRawIntBits(soft) << 32 | Float.floatToRawIntBits(soft) & 4294967295L;
        SizeInfo bounds = this.bounds;
        float wear = bounds.wear;
        int seed = bounds.seed;
        // A full-size rounded rectangle shifted right by 0.6% of width and down by 1.2% of height
        // (1.2 and 1.2 at 200x100), painted first so the body hides all of it but that sliver.
        long shadowColor = Color.copy(Color.SHADE, 0.35f, 0.0F, 0.0F, 0.0F, 14);
        float shadowOffset = width * 0.006f;
        long shadowOffsetX = Float.floatToRawIntBits(shadowOffset);
        DrawContext.fillRoundRect(ContentDrawScope, shadowColor,
                Float.floatToRawIntBits(height * 0.012f) & 4294967295L | shadowOffsetX << 32,
                ContentDrawScope.getSize(), cornerRadius, null, 240);
        Color tint = this.tint;
        List list;
        // With a tint, the three stops are the tint moved 12% toward 1.0 per channel, the tint
        // itself, and the tint at 86%; a red channel of 0.5 gives 0.56, 0.5 and 0.43.
        if (tint != null) {
            Color[] colors = new Color[3];
            long value = tint.value;
            float red = Color.red(value);
            float lightRed = (1.0f - Color.red(value)) * 0.12f + red;
            float green = Color.green(value);
            float lightGreen = (1.0f - Color.green(value)) * 0.12f + green;
            float blue = Color.blue(value);
            long light = ColorUtils.fromRgb(lightRed, lightGreen, (1.0f - Color.blue(value)) * 0.12f + blue);
            colors[0] = new Color(light);
            colors[1] = tint;
            long dark = ColorUtils.fromRgb(Color.red(value) * 0.86f, Color.green(value) * 0.86f, Color.blue(value) * 0.86f);
            colors[2] = new Color(dark);
            list = Lists.of(colors);
        } else {
            // Without a tint the stops are fixed; BODY_DARK is also the untinted base fill further
            // down, which keeps the two consistent.
            Color[] colors = new Color[3];
            long top = ColorUtils.fromArgb(4293780944L);
            colors[0] = new Color(top);
            long middle = ColorConstants.BODY_MID;
            colors[1] = new Color(middle);
            long bottom = ColorConstants.BODY_DARK;
            colors[2] = new Color(bottom);
            list = Lists.of(colors);
        }
        // Fills the whole scope with the three-stop gradient, using the same corner radius as the
        // shadow.
        DrawContext.fillRoundRectGradient(ContentDrawScope, GradientFactory.vertical(0.0f, 0.0f, 14, list), 0L,
                ContentDrawScope.getSize(), cornerRadius, null, 242);
        ImageHolder image = this.image;
        if (image != null) {
            // The clip is the body's own rounded rectangle, so the image cannot paint past the
            // rounded corners.
            PathBuilder clipPath = PathFactory.createPathWrapper();
            PathBuilder.addRoundRect(clipPath, BitUtils.rounded(ComposeSetter.of(0L, ContentDrawScope.getSize()), cornerRadius));
            DrawContext drawServices = ContentDrawScope.getDrawState();
            // The value from getDuration is kept and handed to ComposeNode.restore in finally,
            // pairing with save() so the clip ends even if drawing throws.
            long savedSize = drawServices.getDuration();
            drawServices.getSourceInfo().save();
            try {
                ((DrawServices) ((RecorderState) drawServices.store).parent).getSourceInfo().clipPath(clipPath);
                Bitmap bitmap = image.bitmap;
                // Cover fit: the larger ratio makes the image fill both dimensions, and
                // layout.scale then enlarges it. A 400x400 bitmap in 200x100 with scale 1 gives
                // fit 0.5, so the image is 200x200.
                float fit = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight()) * layout.scale;
                float width2 = bitmap.getWidth() * fit;
                float height2 = bitmap.getHeight() * fit;
                // The image is centred and then shifted by offsetX and offsetY times the scope
                // size. Continuing the example with zero offsets, its top-left is (0, -50).
                // Position and size are truncated to int before packing.
                DrawContext.drawImage(ContentDrawScope, image, 0L,
                        (long) (int) (layout.offsetX * width + width / 2.0f - width2 / 2.0f) << 32
                        | (int) (layout.offsetY * height + height / 2.0f - height2 / 2.0f) & 4294967295L,
                        (int) height2 & 4294967295L | (long) (int) width2 << 32, 0.5f, null, 0, 966);
            } finally {
                ComposeNode.restore(drawServices, savedSize);
            }
        }
        // All wear layers are skipped when wear is zero or negative; above zero, the value passed
        // to Color.copy grows linearly with wear.
        if (wear > 0.0f) {
            DrawContext.fillRoundRect(ContentDrawScope, Color.copy(ColorUtils.fromArgb(4292456028L), wear * 0.5f, 0.0F, 0.0F, 0.0F, 14),
                    0L, ContentDrawScope.getSize(), cornerRadius, null, 114);
            // The edge stroke is 3% of width, and its rectangle is inset by half the stroke on
            // every side so the stroke stays inside the scope.
            float edge = width * 0.03f;
            long edgeColor = Color.copy(ColorUtils.fromArgb(4283054626L), wear * 0.22f, 0.0F, 0.0F, 0.0F, 14);
            float halfEdge = edge / 2.0f;
            long edgeTopLeft = (long) Float.floatToRawIntBits(halfEdge) << 32 | Float.floatToRawIntBits(halfEdge) & 4294967295L;
            long edgeWidth = Float.floatToRawIntBits(width - edge);
            DrawContext.fillRoundRect(ContentDrawScope, edgeColor, edgeTopLeft,
                    Float.floatToRawIntBits(height - edge) & 4294967295L | edgeWidth << 32, cornerRadius,
                    new StrokeStyle(edge, 0.0F, 0, 0, null, 30), 224);
        }
        // Deterministic speckles derived from the shape kind
        int shapeSeed = this.shape.ordinal() * 31 + 7;
        // At least 90 speckles are drawn even at zero wear; wear 0.5 gives 80 + 90 = 170.
        int speckCount = (int) (wear * 160.0f) + 90;
        for (int speck = 0; speck < speckCount; speck++) {
            // Positions come from integer arithmetic modulo 997 and 991 scaled to the scope, so
            // the same shape gives the same pattern every time. For ordinal 0 (shapeSeed 7) and
            // speck 0, x is 119/997 of the width and y is 203/991 of the height.
            float speckX = (shapeSeed * 17 + speck * 73) % 997 / 997.0f * width;
            float speckY = (shapeSeed * 29 + speck * 151) % 991 / 991.0f * height;
            long speckColor = Color.copy(ColorUtils.fromArgb(4284108864L), wear * 0.12f + 0.07f, 0.0F, 0.0F, 0.0F, 14);
            long speckXBits = Float.floatToRawIntBits(speckX);
            // Each speck is a circle whose radius is 0.25% of width.
            DrawContext.drawCircle(ContentDrawScope, speckColor, 0.0025f * width,
                    Float.floatToRawIntBits(speckY) & 4294967295L | speckXBits << 32, null, 120);
        }
        long shade = Color.SHADE;
        // Outline of the body, stroked at 0.4% of width over everything drawn so far.
        DrawContext.fillRoundRect(ContentDrawScope, Color.copy(shade, 0.18f, 0.0F, 0.0F, 0.0F, 14), 0L,
                ContentDrawScope.getSize(), cornerRadius, new StrokeStyle(width * 0.004f, 0.0F, 0, 0, null, 30), 226);
        // The panel spans 8.5% to 91.5% of width and 7.5% to 72% of height; panelLeft and
        // panelRight are reused for the divider line.
        float panelLeft = 0.085f * width;
        float panelRight = 0.915f * width;
        Bounds panel = new Bounds(panelLeft, 0.075f * height, panelRight, 0.72f * height);
        long panelColor = Color.copy(ColorConstants.PANEL, tint != null ? 0.9f : 0.55f, 0.0F, 0.0F, 0.0F, 14);
        long panelTopLeft = panel.topLeft();
        long panelSize = panel.size();
        // The panel corner, 1.2% of width, is reused as the radius of the four dots near the
        // bottom.
        float panelCorner = 0.012f * width;
        int panelCornerBits = Float.floatToRawIntBits(panelCorner);
        DrawContext.fillRoundRect(ContentDrawScope, panelColor, panelTopLeft, panelSize,
                Float.floatToRawIntBits(panelCorner) & 4294967295L | (long) panelCornerBits << 32, null, 240);
        if (wear > 0.0f) {
            DrawContext.fillRoundRect(ContentDrawScope, Color.copy(ColorUtils.fromArgb(4291336784L), wear * 0.45f, 0.0F, 0.0F, 0.0F, 14),
                    panel.topLeft(), panel.size(),
                    (long) Float.floatToRawIntBits(panelCorner) << 32 | Float.floatToRawIntBits(panelCorner) & 4294967295L, null, 112);
        }
        // thinStroke (0.3% of width) is shared by the panel outline, the divider line and the base
        // outline.
        float thinStroke = width * 0.003f;
        DrawContext.fillRoundRect(ContentDrawScope, Color.copy(shade, 0.1f, 0.0F, 0.0F, 0.0F, 14), panel.topLeft(), panel.size(),
                (long) Float.floatToRawIntBits(panelCorner) << 32 | Float.floatToRawIntBits(panelCorner) & 4294967295L,
                new StrokeStyle(thinStroke, 0.0F, 0, 0, null, 30), 224);
        long lineColor = Color.copy(ColorConstants.MARK, 0.35f, 0.0F, 0.0F, 0.0F, 14);
        float inset = width * 0.04f;
        // A horizontal divider at 28.5% of height, inset by 4% of width from each panel side.
        float lineY = 0.285f * height;
        long lineStart = (long) Float.floatToRawIntBits(panelLeft + inset) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L;
        long lineEndX = Float.floatToRawIntBits(panelRight - inset);
        DrawContext.drawLine(ContentDrawScope, lineColor, lineStart,
                Float.floatToRawIntBits(lineY) & 4294967295L | lineEndX << 32, thinStroke, 496);
        // The window takes the middle 60% of width and 36% to 70% of height; it bounds the halos,
        // ticks, gloss and scratches.
        float windowLeft = width * 0.2f;
        float windowTop = 0.36f * height;
        float windowRight = width * 0.8f;
        float windowBottom = height * 0.7f;
        Bounds boundsVar = new Bounds(windowLeft, windowTop, windowRight, windowBottom);
        LabeledButton gainPair = WaveRenderer.computeGainPair(this.scale);
        float leftGain = ((Number) gainPair.first).floatValue();
        float rightGain = ((Number) gainPair.second).floatValue();
        // The reel centres sit at 31.5% and 68.5% of width, symmetric about the middle, at 53.5%
        // of height.
        float reelY = 0.535f * height;
        long leftReel = (long) Float.floatToRawIntBits(0.315f * width) << 32
                | Float.floatToRawIntBits(reelY) & 4294967295L;
        long rightReel = (long) Float.floatToRawIntBits(0.685f * width) << 32
                | Float.floatToRawIntBits(reelY) & 4294967295L;
        Color[] windowColors = new Color[2];
        long windowTopColor = ColorUtils.fromArgb(4289965474L);
        windowColors[0] = new Color(windowTopColor);
        long windowBottomColor = ColorUtils.fromArgb(4287399290L);
        windowColors[1] = new Color(windowBottomColor);
        Gradient gradient = GradientFactory.vertical(windowTop, windowBottom, 8, Lists.of(windowColors));
        long windowTopLeft = boundsVar.topLeft();
        long windowSize = boundsVar.size();
        float windowCorner = width * 0.02f;
        int windowCornerBits = Float.floatToRawIntBits(windowCorner);
        DrawContext.fillRoundRectGradient(ContentDrawScope, gradient, windowTopLeft, windowSize,
                Float.floatToRawIntBits(windowCorner) & 4294967295L | (long) windowCornerBits << 32, null, 240);
        // Halos and wave are clipped to the window rectangle, so large radii cannot spill onto the
        // panel.
        DrawContext drawServices2 = ContentDrawScope.getDrawState();
        long savedSize2 = drawServices2.getDuration();
        drawServices2.getSourceInfo().save();
        try {
            ((RecorderState) drawServices2.store).clipRect(windowLeft, windowTop, windowRight, windowBottom, 1);
            float leftRadius = leftGain * width;
            WaveRenderer.drawHalo(ContentDrawScope, leftReel, leftRadius, bounds.style, bounds.seed);
            float rightRadius = rightGain * width;
            // The right halo gets seed + 1, so it differs from the left while still depending only
            // on the same seed.
            WaveRenderer.drawHalo(ContentDrawScope, rightReel, rightRadius, bounds.style, seed + 1);
            float leftX = Float.intBitsToFloat((int) (leftReel >> 32));
            // The wave runs from the bottom of the left halo (centre y plus radius) to the bottom
            // of the right halo.
            float leftY = Float.intBitsToFloat((int) (leftReel & 4294967295L)) + leftRadius;
            long leftXBits = Float.floatToRawIntBits(leftX);
            long leftBottom = Float.floatToRawIntBits(leftY) & 4294967295L | leftXBits << 32;
            float rightX = Float.intBitsToFloat((int) (rightReel >> 32));
            float rightY = Float.intBitsToFloat((int) (rightReel & 4294967295L)) + rightRadius;
            WaveRenderer.drawWave(ContentDrawScope, leftBottom,
                    (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 4294967295L,
                    width, bounds);
        } finally {
            ComposeNode.restore(drawServices2, savedSize2);
        }
        // The 21 ticks run from 6% to 94% of the window width in steps of 4.4%. Ticks 0, 5, 10, 15
        // and 20 are 12% of the window height long; the rest are 6%.
        for (int tick = 0; tick < 21; tick++) {
            float tickLength = 0.06f;
            float tickX = (tick * 0.88f / 20.0f + 0.06f) * (windowRight - windowLeft) + windowLeft;
            float windowHeight = windowBottom - windowTop;
            if (tick % 5 == 0) {
                tickLength = 0.12f;
            }
            float tickHeight = tickLength * windowHeight;
            // Ticks start 3% of the window height below its top.
            float tickTop = windowHeight * 0.03f + windowTop;
            long tickShadowColor = Color.copy(ColorConstants.MARK, 0.6f, 0.0F, 0.0F, 0.0F, 14);
            // A MARK copy offset 0.2% of width to the right is drawn first, and the PANEL tick is
            // drawn second so it lies on top of that copy.
            float shadowX = 0.002f * width + tickX;
            long tickShadowStart = (long) Float.floatToRawIntBits(shadowX) << 32 | Float.floatToRawIntBits(tickTop) & 4294967295L;
            float tickBottom = tickTop + tickHeight;
            long shadowXBits = Float.floatToRawIntBits(shadowX);
            int tickBottomBits = Float.floatToRawIntBits(tickBottom);
            float tickStroke = width * 0.0025f;
            DrawContext.drawLine(ContentDrawScope, tickShadowColor, tickShadowStart,
                    tickBottomBits & 4294967295L | shadowXBits << 32, tickStroke, 496);
            DrawContext.drawLine(ContentDrawScope, Color.copy(ColorConstants.PANEL, 0.8f, 0.0F, 0.0F, 0.0F, 14),
                    (long) Float.floatToRawIntBits(tickX) << 32 | Float.floatToRawIntBits(tickTop) & 4294967295L,
                    (long) Float.floatToRawIntBits(tickX) << 32 | Float.floatToRawIntBits(tickBottom) & 4294967295L,
                    tickStroke, 496);
        }
        // Three stops (SHINE copied with 0.16, CLEAR, SHINE copied with 0.05) laid from the
        // window's top-left to its bottom-right corner.
        Color[] glossColors = new Color[3];
        long shine = Color.SHINE;
        long glossTop = Color.copy(shine, 0.16f, 0.0F, 0.0F, 0.0F, 14);
        glossColors[0] = new Color(glossTop);
        long clear = Color.CLEAR;
        glossColors[1] = new Color(clear);
        long glossBottom = Color.copy(shine, 0.05f, 0.0F, 0.0F, 0.0F, 14);
        glossColors[2] = new Color(glossBottom);
        List glossList = Lists.of(glossColors);
        long glossStart = boundsVar.topLeft();
        long glossEndX = Float.floatToRawIntBits(boundsVar.right);
        int glossEndY = Float.floatToRawIntBits(boundsVar.bottom);
        DrawContext.fillRoundRectGradient(ContentDrawScope,
                new Gradient(glossList, null, glossStart, glossEndX << 32 | glossEndY & 4294967295L),
                boundsVar.topLeft(), boundsVar.size(),
                (long) Float.floatToRawIntBits(windowCorner) << 32 | Float.floatToRawIntBits(windowCorner) & 4294967295L,
                null, 240);
        // Window outline, stroked at 0.5% of width over the gloss.
        DrawContext.fillRoundRect(ContentDrawScope, Color.copy(Color.SHADE, 0.4f, 0.0F, 0.0F, 0.0F, 14),
                boundsVar.topLeft(), boundsVar.size(),
                (long) Float.floatToRawIntBits(windowCorner) << 32 | Float.floatToRawIntBits(windowCorner) & 4294967295L,
                new StrokeStyle(width * 0.005f, 0.0F, 0, 0, null, 30), 224);
        if (wear > 0.0f) {
            // java.util.Random with a seed fixed from bounds.seed repeats the same scratches on
            // every call. Cracks use their own Random, so a change in scratch count leaves them
            // where they are.
            Random random = new Random(seed * 31L + 5L);
            float clipLeft = boundsVar.left;
            float clipTop = boundsVar.top;
            float clipRight = boundsVar.right;
            float clipBottom = boundsVar.bottom;
            DrawContext drawServices3 = ContentDrawScope.getDrawState();
            long savedSize3 = drawServices3.getDuration();
            drawServices3.getSourceInfo().save();
            try {
                ((RecorderState) drawServices3.store).clipRect(clipLeft, clipTop, clipRight, clipBottom, 1);
                // Wear 0.5 gives 4 scratches; wear below 1/9 gives none.
                int scratchCount = (int) (wear * 9.0f);
                for (int scratch = 0; scratch < scratchCount; scratch++) {
                    float scratchX = (windowRight - windowLeft) * random.nextFloat() + windowLeft;
                    float scratchY = (windowBottom - windowTop) * random.nextFloat() + windowTop;
                    // Length is 5% to 19% of width and the angle stays within ±0.6 radians of
                    // horizontal; the window clip trims any scratch that runs past the window
                    // edge.
                    float scratchLength = (random.nextFloat() * 0.14f + 0.05f) * width;
                    float scratchAngle = (random.nextFloat() - 0.5f) * 1.2f;
                    long scratchColor = Color.copy(Color.SHINE, wear * 0.2f + 0.1f, 0.0F, 0.0F, 0.0F, 14);
                    long scratchStart = (long) Float.floatToRawIntBits(scratchX) << 32 | Float.floatToRawIntBits(scratchY) & 4294967295L;
                    double angle = scratchAngle;
                    float scratchEndX = (float) Math.cos(angle) * scratchLength + scratchX;
                    float scratchEndY = scratchLength * (float) Math.sin(angle) + scratchY;
                    DrawContext.drawLine(ContentDrawScope, scratchColor, scratchStart,
                            (long) Float.floatToRawIntBits(scratchEndX) << 32 | Float.floatToRawIntBits(scratchEndY) & 4294967295L,
                            1.2f, 496);
                }
            } finally {
                ComposeNode.restore(drawServices3, savedSize3);
            }
        }
        // Glows are drawn after the window layers, one at each reel centre, each with its own
        // level from offsets.
        WaveRenderer.drawGlow(ContentDrawScope, leftReel, width, leftLevel, abs);
        WaveRenderer.drawGlow(ContentDrawScope, rightReel, width, rightLevel, abs);
        // The trapezoid's bottom edge spans the window's x range along the scope's bottom, and its
        // top edge runs from 26% to 74% of width at 80% of height.
        PathBuilder basePath = PathFactory.createPathWrapper();
        basePath.moveTo(windowLeft, height);
        float baseTop = height * 0.8f;
        basePath.lineTo(0.26f * width, baseTop);
        basePath.lineTo(0.74f * width, baseTop);
        basePath.lineTo(windowRight, height);
        basePath.close();
        long baseColor;
        // Same colour as the darkest body stop, tinted or not.
        if (tint != null) {
            long value = tint.value;
            baseColor = ColorUtils.fromRgb(Color.red(value) * 0.86f, Color.green(value) * 0.86f, Color.blue(value) * 0.86f);
        } else {
            baseColor = ColorConstants.BODY_DARK;
        }
        DrawContext.drawPath(ContentDrawScope, basePath, baseColor, null, 60);
        DrawContext.drawPath(ContentDrawScope, basePath, Color.copy(Color.SHADE, 0.18f, 0.0F, 0.0F, 0.0F, 14),
                new StrokeStyle(thinStroke, 0.0F, 0, 0, null, 30), 52);
        // Four dots at 30%, 40%, 60% and 70% of width and 90% of height.
        for (Number number : (List<Number>) Lists.of(new Float[]{0.3f, 0.4f, 0.6f, 0.7f})) {
            float fraction = number.floatValue();
            DrawContext.drawCircle(ContentDrawScope, ColorUtils.fromArgb(4280491803L), panelCorner,
                    (long) Float.floatToRawIntBits(width * fraction) << 32
                    | Float.floatToRawIntBits(height * 0.9f) & 4294967295L, null, 120);
        }
        // A 6% by 7% rectangle whose left edge is at 47% of width, so its centre is exactly at
        // half the width; its corners reuse shadowOffset.
        DrawContext.fillRoundRect(ContentDrawScope, ColorUtils.fromArgb(4280491803L),
                (long) Float.floatToRawIntBits(0.47f * width) << 32
                | Float.floatToRawIntBits(height * 0.86f) & 4294967295L,
                (long) Float.floatToRawIntBits(width * 0.06f) << 32
                | Float.floatToRawIntBits(height * 0.07f) & 4294967295L,
                (long) Float.floatToRawIntBits(shadowOffset) << 32 | Float.floatToRawIntBits(shadowOffset) & 4294967295L,
                null, 240);
        // Four sparkles near the corners, at x equal to inset (4%) or 96% of width and y at 6% or
        // 94% of height, plus a fifth at 85% size centred at 76% of height.
        float sparkleSize = width * 0.018f;
        float sparkleTop = height * 0.06f;
        SparkleDrawer.drawSparkle(ContentDrawScope, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(sparkleTop) & 4294967295L,
                sparkleSize, 20.0f, 0.35f);
        float sparkleRight = width * 0.96f;
        SparkleDrawer.drawSparkle(ContentDrawScope, (long) Float.floatToRawIntBits(sparkleRight) << 32 | Float.floatToRawIntBits(sparkleTop) & 4294967295L,
                sparkleSize, 70.0f, 0.35f);
        float sparkleBottom = height * 0.94f;
        SparkleDrawer.drawSparkle(ContentDrawScope, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(sparkleBottom) & 4294967295L,
                sparkleSize, 110.0f, 0.35f);
        SparkleDrawer.drawSparkle(ContentDrawScope, (long) Float.floatToRawIntBits(sparkleRight) << 32 | Float.floatToRawIntBits(sparkleBottom) & 4294967295L,
                sparkleSize, 45.0f, 0.35f);
        SparkleDrawer.drawSparkle(ContentDrawScope, (long) Float.floatToRawIntBits(width * 0.5f) << 32
                | Float.floatToRawIntBits(height * 0.76f) & 4294967295L, sparkleSize * 0.85f, 10.0f, 0.35f);
        if (wear > 0.0f) {
            // A seed distinct from the scratch seed, so cracks and scratches do not share a
            // sequence.
            Random random2 = new Random(seed * 131L + 3L);
            // Wear 0.5 gives 8 cracks.
            int crackCount = (int) (wear * 16.0f);
            for (int crack = 0; crack < crackCount; crack++) {
                // Starts stay within 4% to 96% of width and 5% to 95% of height. The angle is 0 to
                // π, so sin is non-negative and each crack ends at or below its start, possibly
                // past the scope edge.
                float crackX = (random2.nextFloat() * 0.92f + 0.04f) * width;
                float crackY = (random2.nextFloat() * 0.9f + 0.05f) * height;
                float crackLength = (random2.nextFloat() * 0.1f + 0.03f) * width;
                double angle = random2.nextFloat() * 3.1415927f;
                float crackEndX = (float) Math.cos(angle) * crackLength + crackX;
                float crackEndY = crackLength * (float) Math.sin(angle) + crackY;
                long crackEnd = (long) Float.floatToRawIntBits(crackEndX) << 32 | Float.floatToRawIntBits(crackEndY) & 4294967295L;
                long crackShadowColor = Color.copy(ColorUtils.fromArgb(4282069026L), wear * 0.18f, 0.0F, 0.0F, 0.0F, 14);
                long crackXBits = Float.floatToRawIntBits(crackX);
                // Each crack is drawn twice. First comes a dark line whose start is 1.2 lower and
                // whose end is rebuilt by OffsetMath.copy with y plus 1.2; then the SHINE line at
                // the true position.
                DrawContext.drawLine(ContentDrawScope, crackShadowColor,
                        Float.floatToRawIntBits(crackY + 1.2f) & 4294967295L | crackXBits << 32,
                        OffsetMath.copy(crackEnd, Float.intBitsToFloat((int) (crackEnd & 4294967295L)) + 1.2f, 1), 1.0f, 496);
                DrawContext.drawLine(ContentDrawScope, Color.copy(Color.SHINE, wear * 0.45f, 0.0F, 0.0F, 0.0F, 14),
                        (long) Float.floatToRawIntBits(crackX) << 32 | Float.floatToRawIntBits(crackY) & 4294967295L, crackEnd,
                        1.0f, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
