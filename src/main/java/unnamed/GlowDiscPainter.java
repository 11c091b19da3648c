/*
 * Paints stacked circles into the PaintScope that invoke receives, all centred on the scope's
 * centre and sized from one radius, then returns the unit value. The two fields feed only the two
 * gradient layers: color is their tint, and size multiplies every tinted stop's alpha.
 */
package unnamed;

/** Draws a round icon: black disc, dark inner disc, a tinted glow and an offset tinted highlight. */
public final class GlowDiscPainter implements Callback {
    public final long color;
    public final float size;

    public GlowDiscPainter(float size, long color) {
        this.color = color;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope scope = (PaintScope) obj;
        // Half the smaller side keeps the discs inside a non-square scope; for a 200 by 120 scope
        // the radius is 60.
        float radius = Angle.minDimension(scope.getSize()) / 2.0f;
        long center = scope.getCenter();
        long black = ColorCompanion.b;

        PaintScope.fillCircle(scope, black, radius, center, null, 120);
        PaintScope.fillCircle(scope, ComposeFlowHelpers.fromArgb(4282006334L), radius * 0.86f, center, null, 120);

        // With size 1.0 the glow starts at alpha 0.55, and the body stops run 0.9, 1.0 and 0.6;
        // smaller values fade every tinted layer proportionally.
        float alpha = this.size;
        long baseColor = this.color;
        // The glow circle is drawn at 2.2 times the radius, so with radius 60 it fills out to 132
        // and spreads past the scope bounds.
        float sweepRadius = radius * 2.2f;

        ColorCompanion[] sweepColors = {
            new Color(ColorCompanion.copy(baseColor, alpha * 0.55f, 0.0f, 0.0f, 0.0f, 14)),
            new Color(ColorCompanion.f)
        };
        ShaderBrush sweepBrush = new Gradient(CollectionHelpers.listOf(sweepColors), center, sweepRadius);
        PaintScope.fillCircleBrush(scope, sweepBrush, sweepRadius, center, null, 120);

        ColorCompanion[] bodyColors = {
            new Color(ColorCompanion.copy(ColorCompanion.c, alpha * 0.9f, 0.0f, 0.0f, 0.0f, 14)),
            new Color(ColorCompanion.copy(baseColor, alpha, 0.0f, 0.0f, 0.0f, 14)),
            new Color(ColorCompanion.copy(baseColor, alpha * 0.6f, 0.0f, 0.0f, 0.0f, 14)),
            new Color(ColorConstants.GRADIENT_END)
        };
        // Highlight center shifted by (0.2r, 0.25r), packed as x in the high and y in the low 32 bits.
        long highlightCenter = PointMath.add(center,
                (long) Float.floatToRawIntBits(radius * 0.2f) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius * 0.25f));
        ShaderBrush bodyBrush = new Gradient(CollectionHelpers.listOf(bodyColors), highlightCenter, radius * 0.8f);
        // The body is filled only to 0.62r, while its gradient spans 0.8r from the shifted centre,
        // so the bright part sits off-centre inside the disc.
        PaintScope.fillCircleBrush(scope, bodyBrush, radius * 0.62f, center, null, 120);

        return UnitHolder.unit;
    }
}
