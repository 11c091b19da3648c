/*
 * Draw callback that paints a figure around two centre points in the PaintScope passed to invoke,
 * with every position and size a fraction of the scope's width and height. Points are packed into
 * longs as two floats, first value in the high 32 bits. Two animated values each drive a transform
 * for one centre's group. Each group is drawn between saveState and restoreState, with a nested
 * save and restore per repeated element, and the drawing order fixes which parts cover others.
 */
package unnamed;

import java.util.List;

public final class SpinnerDrawer implements Callback {
    public final ActionCallback alphaAnimatable;
    public final ActionCallback scaleAnimatable;
    public final long center;

    public SpinnerDrawer(
        ActionCallback alphaAnimatable,
        ActionCallback scaleAnimatable,
        long center
    ) {
        this.alphaAnimatable = alphaAnimatable;
        this.scaleAnimatable = scaleAnimatable;
        this.center = center;
    }

    @Override
    public final Object invoke(Object obj) {
        long center = this.center;
        PaintScope drawScope = (PaintScope) obj;
        // The low 32 bits of size are taken as w and the high 32 bits as h. Example: w 200, h 400
        // gives the first centre 80 high and 100 low, the second 272 high and 100 low, ledRadius
        // 60 and leftReelRadius 88.
        float w = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        float h = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float cx = w * 0.5f;
        float cy = h * 0.2f;
        long leftReelCenter =
            ((long) Float.floatToRawIntBits(cy) << 32) |
            (Float.floatToRawIntBits(cx) & 4294967295L);
        float ledRadius = w * 0.3f;
        float hubY = h * 0.68f;
        long rightReelCenter =
            ((long) Float.floatToRawIntBits(hubY) << 32) |
            (Float.floatToRawIntBits(cx) & 4294967295L);
        float leftReelRadius = w * 0.44f;
        long shadowColor = ColorFactory.create(4278913804L);
        float shadowOffset = ledRadius * 0.45f;
        // The two shapes mirror each other: this one adds offsets to both centres, the next
        // subtracts them. Only the low half is set: shadowOffset (27 in the example) from the
        // first centre, 0.95 of leftReelRadius (83.6) from the second.
        PaintScope.drawShape(
            drawScope,
            shadowColor,
            AlphaUtil.add(
                leftReelCenter,
                ((long) Float.floatToRawIntBits(0.0f) << 32) |
                (Float.floatToRawIntBits(shadowOffset) & 4294967295L)
            ),
            AlphaUtil.add(
                rightReelCenter,
                ((long) Float.floatToRawIntBits(0.0f) << 32) |
                (Float.floatToRawIntBits(0.95f * leftReelRadius) & 4294967295L)
            ),
            w * 0.05f,
            496
        );
        PaintScope.drawShape(
            drawScope,
            shadowColor,
            AlphaUtil.subtract(
                leftReelCenter,
                ((long) Float.floatToRawIntBits(0.0f) << 32) |
                (Float.floatToRawIntBits(shadowOffset) & 4294967295L)
            ),
            AlphaUtil.subtract(
                rightReelCenter,
                ((long) Float.floatToRawIntBits(0.0f) << 32) |
                (Float.floatToRawIntBits(0.95f * leftReelRadius) & 4294967295L)
            ),
            w * 0.05f,
            496
        );
        List colors = TapeDeckUi.reelColors;
        // The gradient centre is the first centre moved by 0.4 ledRadius on both halves, with a
        // spread of 1.8 ledRadius, filling a radius of ledRadius.
        PaintScope.drawGradient(
            drawScope,
            new Gradient(
                colors,
                AlphaUtil.add(
                    leftReelCenter,
                    ((long) Float.floatToRawIntBits((0.4f *
                    ledRadius)) << 32) |
                    (Float.floatToRawIntBits((
                    0.4f * ledRadius)) & 4294967295L)
                ),
                1.8f * ledRadius
            ),
            ledRadius,
            leftReelCenter,
            null,
            120
        );
        SpinnerDrawer spinnerDrawer = this;
        // ringWidth sets the stroke width here and is reused below to shift the labels' high
        // coordinate.
        float ringWidth = ledRadius * 0.06f;
        PaintScope.drawStroke(
            drawScope,
            ColorValue.copy(ColorValue.DEFAULT, 0.3f, 0.0f, 0.0f, 0.0f, 14),
            ledRadius,
            leftReelCenter,
            new StrokeStyle(ringWidth, 0.0f, 0, 0, null, 30),
            104
        );
        // The animated value reaches the transform call along with the first centre, so it shapes
        // every draw until this group's restoreState.
        float rotation = ((Number) spinnerDrawer.alphaAnimatable.get()).floatValue();
        DrawContext host = drawScope.getHost();
        // The token from saveState is restored after the group; if anything throws,
        // LayerUtils.restore gets the token instead and the throwable is rethrown.
        long colorFilter = host.saveState();
        host.getLayer().begin();
        try {
            CanvasTransform mutableCanvas =
                (CanvasTransform) host.writer;
            mutableCanvas.translate(rotation, leftReelCenter);

            long reelColor = ColorFactory.create(4280953646L);
            PaintScope.drawStroke(
                drawScope,
                reelColor,
                shadowOffset,
                leftReelCenter,
                null,
                120
            );

            // Three labels at 0, 120 and 240; each has its own save and restore, so each iteration
            // starts from the group transform rather than the previous label's.
            for (int i = 0; i < 3; i++) {
                float angle = ((float) i) * 120.0f;
                DrawContext host2 = drawScope.getHost();
                long colorFilter2 = host2.saveState();
                host2.getLayer().begin();
                try {
                    CanvasTransform mutableCanvas2 =
                        (CanvasTransform) host2.writer;
                    mutableCanvas2.translate(angle, leftReelCenter);
                    // Each label sits at the first centre minus ringWidth in the high half and
                    // minus 0.42 ledRadius in the low half, with a size packing 0.12 and 0.3 of
                    // ledRadius.
                    PaintScope.drawLabel(
                        drawScope,
                        TapeDeckUi.ledColor,
                        ((long) Float.floatToRawIntBits(
                                Float.intBitsToFloat((int) (leftReelCenter >> 32)) -
                                    ringWidth
                            ) <<
                        32) |
                        (Float.floatToRawIntBits(
                                Float.intBitsToFloat((int) (leftReelCenter & 4294967295L)) -
                                    0.42f * ledRadius
                            ) &
                        4294967295L),
                        ((long) Float.floatToRawIntBits(ledRadius * 0.12f) <<
                        32) |
                        (Float.floatToRawIntBits(ledRadius * 0.3f) & 4294967295L),
                        null,
                        120
                    );
                } finally {
                    host2.getLayer().end();
                    host2.restoreState(colorFilter2);
                }
            }
        } catch (Throwable th) {
            LayerUtils.restore(host, colorFilter);
            throw th;
        }
        host.getLayer().end();
        host.restoreState(colorFilter);

        // These two shapes come after the group's restoreState, so the first animated value does
        // not apply to them; both start one ledRadius from the first centre in the high half.
        long tapeColor = ColorFactory.create(4292290094L);
        PaintScope.drawShape(
            drawScope,
            tapeColor,
            AlphaUtil.add(
                leftReelCenter,
                ((long) Float.floatToRawIntBits(ledRadius) <<
                32) |
                (Float.floatToRawIntBits(0.0f) & 4294967295L)
            ),
            ((long) Float.floatToRawIntBits(0.0f) << 32) |
            (Float.floatToRawIntBits(ledRadius) & 4294967295L),
            w * 0.03f,
            496
        );
        // Like the shape above but shifted by -0.2 ledRadius in the low half, with an extent of
        // 0.62 w in the low half (124 in the example).
        long lineColor = ColorFactory.create(4280032543L);
        PaintScope.drawShape(
            drawScope,
            lineColor,
            AlphaUtil.add(
                leftReelCenter,
                ((long) Float.floatToRawIntBits(ledRadius) <<
                32) |
                (Float.floatToRawIntBits(-ledRadius * 0.2f) & 4294967295L)
            ),
            ((long) Float.floatToRawIntBits(0.0f) << 32) |
            (Float.floatToRawIntBits(w * 0.62f) & 4294967295L),
            w * 0.03f,
            496
        );
        // The second animated value drives a separate transform around the second centre, in its
        // own save and restore with the same exception handling as the first group.
        float rotation2 = ((Number) spinnerDrawer.scaleAnimatable.get()).floatValue();
        DrawContext host3 = drawScope.getHost();
        long colorFilter3 = host3.saveState();
        host3.getLayer().begin();
        try {
            CanvasTransform mutableCanvas3 =
                (CanvasTransform) host3.writer;
            mutableCanvas3.translate(rotation2, rightReelCenter);

            // A three-colour list for this group's main gradient, created on every draw call.
            List reelGradient = ListUtils.listOf(
                new ColorValue[] {
                    new Color(ColorFactory.create(4292467936L)),
                    new Color(ColorFactory.create(4286217860L)),
                    new Color(ColorFactory.create(4283059538L))
                }
            );
            PaintScope.drawGradient(
                drawScope,
                new Gradient(
                    reelGradient,
                    rightReelCenter,
                    leftReelRadius
                ),
                leftReelRadius,
                rightReelCenter,
                null,
                120
            );
            PaintScope.drawStroke(
                drawScope,
                ColorValue.copy(
                    ColorValue.DEFAULT,
                    0.3f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                leftReelRadius * 0.82f,
                rightReelCenter,
                new StrokeStyle(leftReelRadius * 0.05f, 0.0f, 0, 0, null, 30),
                104
            );

            // Six strokes at 60-degree steps, each in a nested save and restore, each centred 0.55
            // leftReelRadius from the second centre in the low half with radius 0.13
            // leftReelRadius.
            for (int i2 = 0; i2 < 6; i2++) {
                float spokeAngle = ((float) i2) * 60.0f;
                DrawContext host4 = drawScope.getHost();
                long colorFilter4 = host4.saveState();
                host4.getLayer().begin();
                try {
                    CanvasTransform mutableCanvas4 =
                        (CanvasTransform) host4.writer;
                    mutableCanvas4.translate(spokeAngle, rightReelCenter);

                    PaintScope.drawStroke(
                        drawScope,
                        ColorValue.copy(
                            ColorValue.DEFAULT,
                            0.55f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        0.13f * leftReelRadius,
                        AlphaUtil.add(
                            rightReelCenter,
                            ((long) Float.floatToRawIntBits(0.0f) << 32) |
                                (Float.floatToRawIntBits(0.55f * leftReelRadius) &
                                    4294967295L)
                        ),
                        null,
                        120
                    );
                } finally {
                    host4.getLayer().end();
                    host4.restoreState(colorFilter4);
                }
            }
            // This label uses the center value given at construction as its second argument and
            // sits at the second centre minus 0.04 and 0.98 of leftReelRadius in the high and low
            // halves.
            PaintScope.drawLabel(
                drawScope,
                center,
                ((long) Float.floatToRawIntBits(
                        Float.intBitsToFloat((int) (rightReelCenter >> 32)) -
                            leftReelRadius * 0.04f
                    ) <<
                32) |
                (Float.floatToRawIntBits(
                        Float.intBitsToFloat((int) (rightReelCenter & 4294967295L)) -
                            leftReelRadius * 0.98f
                    ) &
                4294967295L),
                ((long) Float.floatToRawIntBits(leftReelRadius * 0.08f) <<
                32) |
                (Float.floatToRawIntBits(0.22f * leftReelRadius) & 4294967295L),
                null,
                120
            );
            List capGradient = TapeDeckUi.reelColors;
            // Drawn last in the group so it covers the strokes and label; the gradient spreads
            // over 0.2 leftReelRadius but fills only 0.16.
            PaintScope.drawGradient(
                drawScope,
                new Gradient(
                    capGradient,
                    rightReelCenter,
                    leftReelRadius * 0.2f
                ),
                leftReelRadius * 0.16f,
                rightReelCenter,
                null,
                120
            );
        } catch (Throwable th2) {
            LayerUtils.restore(host3, colorFilter3);
            throw th2;
        }
        host3.getLayer().end();
        host3.restoreState(colorFilter3);
        // Both hubs are drawn after every transform is restored, at 0.42 h in the high half and
        // 0.18 w or 0.82 w in the low half, radius 0.07 w; in the example that is 168 high, 36 and
        // 164 low, radius 14.
        float hubX = h * 0.42f;
        float hubRadius = w * 0.07f;
        TapeDeckUi.drawHub(
            drawScope,
            ((long) Float.floatToRawIntBits(hubX) << 32) |
            (Float.floatToRawIntBits(w * 0.18f) & 4294967295L),
            hubRadius
        );
        TapeDeckUi.drawHub(
            drawScope,
            ((long) Float.floatToRawIntBits(hubX) << 32) |
            (Float.floatToRawIntBits(w * 0.82f) & 4294967295L),
            hubRadius
        );
        return VoidResult.INSTANCE;
    }
}
