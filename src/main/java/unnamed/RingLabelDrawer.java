/*
 * Draws an arc-shaped scale with a needle. It draws 21 ticks on part of a large circle centred
 * left of the canvas, six text labels on every fourth tick, and an accent-coloured needle set by
 * the tape progress. Every length scales with the canvas width, and points are packed as float
 * bits with x in the upper 32 bits and y in the lower.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class RingLabelDrawer implements Callback {
   public final long tickColor;
   public final TextLayouter textLayouter;
   public final float textScale;
   public final CassetteDeck tapeState;
   public final ColorScheme colorScheme;

   public RingLabelDrawer(long tickColor, TextLayouter textLayouter, float textScale, CassetteDeck tapeState, ColorScheme colorScheme) {
      this.tickColor = tickColor;
      this.textLayouter = textLayouter;
      this.textScale = textScale;
      this.tapeState = tapeState;
      this.colorScheme = colorScheme;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      scope.getClass();
      // The centre lies 0.6 widths left of the canvas and halfway down, and the radius is 1.35
      // widths. A 200x100 canvas gives a centre of (-120, 50) and a radius of 270, so the arc's
      // rightmost point is at x = 150.
      float centerX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * -0.6F;
      float centerY = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) / 2.0F;
      float radius = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 1.35F;
      List labels = ListUtils.listOf(new String[]{"88", "92", "96", "100", "104", "108"});

      // 21 ticks over a 100 degree arc, every fourth one long and labelled
      for(int i = 0; i < 21; ++i) {
         // Maps i = 0..20 onto -50° to +50° in 5° steps: i = 0 gives -50°, i = 10 gives 0° and i =
         // 20 gives 50°.
         double angle = (float)Math.toRadians(100.0F * i / 20.0 + -50.0);
         float outerX = (float)Math.cos(angle) * radius + centerX;
         float outerY = (float)Math.sin(angle) * radius + centerY;
         int outerXBits = Float.floatToRawIntBits(outerX);
         long outer = Float.floatToRawIntBits(outerY) & 4294967295L | (long)outerXBits << 32;
         float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
         // step is 0 at i = 0, 4, 8, 12, 16 and 20. These six long ticks match the six labels,
         // which i / 4 selects as indices 0 to 5.
         int step = i % 4;
         float tickLength = 0.12F;
         // Long ticks reach 0.12 widths inward from the circle and short ones 0.06 widths; on a
         // 200-wide canvas that is 24 against 12.
         float innerX = (radius - width * (step == 0 ? 0.12F : 0.06F)) * (float)Math.cos(angle) + centerX;
         float width1 = Float.intBitsToFloat((int)(scope.getSize() >> 32));
         if (step != 0) {
            tickLength = 0.06F;
         }

         float innerY = (radius - width1 * tickLength) * (float)Math.sin(angle) + centerY;
         long innerXBits = Float.floatToRawIntBits(innerX);
         int innerYBits = Float.floatToRawIntBits(innerY);
         float strokeWidth = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.012F;
         long color = this.tickColor;
         DrawScope.drawLine(scope, color, outer, innerXBits << 32 | innerYBits & 4294967295L, strokeWidth, 496);
         if (step == 0) {
            String label = (String)labels.get(i / 4);
            FontFamily fontFamily = ButtonStyles.fontFamily;
            TextStyle style = ButtonStyles.labelStyle(TapeDeckScreensKt.scaledSize(this.textScale, 2.4F), color);
            MeasuredText layout = TextLayouter.layout(this.textLayouter, label, style);
            float labelX = (radius - Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.3F) * (float)Math.cos(angle) + centerX;
            float labelY = (radius - Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.3F) * (float)Math.sin(angle) + centerY;
            long labelXBits = Float.floatToRawIntBits(labelX);
            long labelPosition = Float.floatToRawIntBits(labelY) & 4294967295L | labelXBits << 32;
            long layoutSize = layout.size;
            // The label's centre lies 0.3 widths inside the circle, and subtracting half the
            // layout size centres the text there. A 40x20 layout is shifted by (20, 10).
            TextDrawer.drawText(scope, layout, OffsetMath.subtract(labelPosition, (long)Float.floatToRawIntBits((float)((int)(layoutSize >> 32)) / 2.0F) << 32 | (long)Float.floatToRawIntBits((float)((int)(layoutSize & 4294967295L)) / 2.0F) & 4294967295L));
         }
      }

      // Progress uses the same -50° to +50° span as the ticks: 0 points at the first tick, 0.5 at
      // the middle one and 1 at the last.
      float needleAngle = (float)Math.toRadians((double)(TapeDeckScreensKt.tapeProgress(this.tapeState) * 100.0F + -50.0F));
      long needleColor = this.colorScheme.accent;
      // The needle starts 0.16 widths inside the circle and is drawn 3% of the width thick.
      float needleRadius = radius - Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.16F;
      double angle = needleAngle;
      float startX = needleRadius * (float)Math.cos(angle) + centerX;
      float startY = (radius - Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.16F) * (float)Math.sin(angle) + centerY;
      long start = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(startY) & 4294967295L;
      float endX = MathUtils.subtractScaled((int)(scope.getSize() >> 32), 0.04F, radius) * (float)Math.cos(angle) + centerX;
      float endY = MathUtils.subtractScaled((int)(scope.getSize() >> 32), 0.04F, radius) * (float)Math.sin(angle) + centerY;
      DrawScope.drawLine(scope, needleColor, start, (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(endY) & 4294967295L, Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.03F, 480);
      return Unit.INSTANCE;
   }
}
