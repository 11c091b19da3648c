/*
 * Draws an FM/AM tuning dial as a drawing callback: invoke receives a DrawTarget and paints, in
 * order, a rounded backdrop, a gradient face, a tick scale, paired FM and AM frequency labels, a
 * needle at tickCenter and a gloss overlay. The constructor used fixes mode, and mode picks one of
 * two layout branches that follow the same steps with different geometry. All sizes are
 * proportional to the target size. Points and sizes travel as longs packing two float bit
 * patterns: the first value in the high 32 bits and the second in the low 32.
 */
package unnamed;

import java.util.List;

public final class ColorScaleDrawer implements Callback {
    // mode 0 draws the dial vertically, mode 1 horizontally
    public final byte mode;
    public final long color;
    /**
     * Needle position as a fraction of the scale, clamped to 0..1 before use, so 0 puts the needle
     * on the 88/53 labels and 1 on the 108/160 labels, in both layouts.
     */
    public final float tickCenter;
    /**
     * Measures each label before it is drawn, because the measured size shifts the text position
     * for alignment.
     */
    public final TextLayouter layouter;

    /**
     * Argument order selects the layout: (color, tickCenter, layouter) gives mode 1.
     */
    public ColorScaleDrawer(final long color, final float tickCenter, final TextLayouter layouter) {
        super();
        this.mode = (byte)1;
        this.color = color;
        this.tickCenter = tickCenter;
        this.layouter = layouter;
    }

    /**
     * (color, layouter, tickCenter) gives mode 0; the two overloads differ only by parameter
     * order.
     */
    public ColorScaleDrawer(final long color, final TextLayouter layouter, final float tickCenter) {
        super();
        this.mode = (byte)0;
        this.color = color;
        this.layouter = layouter;
        this.tickCenter = tickCenter;
    }

    @Override
	public final Object invoke(final Object obj) {
        // Any mode other than 1 falls to the default branch, so mode 0 and any unexpected value
        // draw the same layout.
        switch (this.mode) {
            default:
                final DrawTarget drawTarget = (DrawTarget)obj;
                // Calling getClass on a null obj throws NullPointerException before any drawing
                // starts.
                drawTarget.getClass();
                // getSize packs width in the high 32 bits and height in the low 32 bits as raw
                // float bits.
                final float width = Float.intBitsToFloat((int)(drawTarget.getSize() >> 32));
                final float height = Float.intBitsToFloat((int)(drawTarget.getSize() & 0xFFFFFFFFL));
                // Backdrop fills the whole target in a fixed color, with a corner radius of
                // width*0.1 on both axes, for example 20 for a 200-pixel-wide target.
                DrawTarget.fillRoundRect(drawTarget, ColorUtils.fromArgb(4279111440L), 0L, drawTarget.getSize(), (long)Float.floatToRawIntBits(width * 0.1f) << 32 | (Float.floatToRawIntBits(width * 0.1f) & 0xFFFFFFFFL), null, 242);
                // Inset of the face on every side: for width 200 it is 16, leaving a face 168 wide
                // and height minus 32 tall.
                final float offset = width * 0.08f;
                final long faceSize = (long)Float.floatToRawIntBits(width - offset * 2.0f) << 32 | (Float.floatToRawIntBits(height - offset * 2.0f) & 0xFFFFFFFFL);
                final long color = this.color;
                // Face gradient runs from the base color to a darker color built from its red,
                // green and blue times 0.8, with corner radius width*0.05.
                DrawTarget.fillRoundRectBrush(drawTarget, GradientFactory.verticalGradient(0.0f, 0.0f, 14, Lists.of(new ColorValue[]{new Color(color), new Color(ColorUtils.fromRgb(ColorValue.red(color) * 0.8f, ColorValue.green(color) * 0.8f, ColorValue.blue(color) * 0.8f))})), (long)Float.floatToRawIntBits(offset) << 32 | (Float.floatToRawIntBits(offset) & 0xFFFFFFFFL), faceSize, (long)Float.floatToRawIntBits(width * 0.05f) << 32 | (Float.floatToRawIntBits(width * 0.05f) & 0xFFFFFFFFL), null, 240);
                // minY and maxY bound the scale; the loops below map fraction 0 to maxY and
                // fraction 1 to minY, so frequencies climb upward.
                final float minY = CommonUtils.scaleOffset((int)(faceSize & 0xFFFFFFFFL), 0.1f, offset);
                final float maxY = CommonUtils.scaleOffset((int)(faceSize & 0xFFFFFFFFL), 0.9f, offset);
                final long primary = ColorConstants.PRIMARY;
                final FontSet fontSet = FontSets.DEFAULT;
                final FontSpec fontSpec = FontSpec.LABEL;
                // Text size is a fraction of the width divided by density, which turns pixels into
                // density-independent units; width 200 at density 2 gives 0.11*200/2 = 11.
                final long labelSize = TextUnits.pack(0.11f * width / drawTarget.getDensity(), 4294967296L);
                final TextStyleSpec labelStyle = new TextStyle(primary, labelSize, fontSpec, null, fontSet, 0L, null, 0, 0L, 16777176);
                final TextStyleSpec bandStyle = TextStyleSpec.copy(labelStyle, 0L, TextUnits.pack(0.085f * width / drawTarget.getDensity(), 4294967296L), null, 0L, 16777213);
                // Both lists are read with the same index, so they must keep the same length;
                // label j sits at fraction j/5, which lines up with major tick 4j.
                final List fmValues = Lists.of(new Integer[]{88, 92, 96, 100, 104, 108});
                final List amValues = Lists.of(new Integer[]{53, 60, 70, 90, 120, 160});
                final int lastTick = 20;
                final int faceWidthBits = (int)(faceSize >> 32);
                final float halfFace = Float.intBitsToFloat(faceWidthBits) / 2.0f;
                final float centerX = offset + halfFace;
                final long secondary = ColorConstants.SECONDARY;
                // Draws 21 ticks, i = 0..20, spaced evenly from maxY to minY; every fourth (0, 4,
                // …, 20) is major, which gives six major ticks, one per label pair.
                for (int i = 0; i <= lastTick; ++i) {
                    final float tickY = maxY - (maxY - minY) * (i / 20.0f);
                    int major = 0;
                    if (i % 4 == 0) {
                        major = 1;
                    }
                    // Major ticks reach width*0.1 to each side of centerX and minor ones
                    // width*0.05. The left half uses the primary color and the right half the
                    // secondary, matching the FM and AM label colors.
                    final float tickStart = centerX - width * ((major != 0) ? 0.1f : 0.05f);
                    DrawTarget.drawLine(drawTarget, ColorValue.copy(primary, 0.8f, 0.0f, 0.0f, 0.0f, 14), (long)Float.floatToRawIntBits(tickStart) << 32 | (Float.floatToRawIntBits(tickY) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(centerX) << 32 | (Float.floatToRawIntBits(tickY) & 0xFFFFFFFFL), 1.2f, 496);
                    DrawTarget.drawLine(drawTarget, ColorValue.copy(secondary, 0.8f, 0.0f, 0.0f, 0.0f, 14), (long)Float.floatToRawIntBits(centerX) << 32 | (Float.floatToRawIntBits(tickY) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(centerX + width * ((major != 0) ? 0.1f : 0.05f)) << 32 | (Float.floatToRawIntBits(tickY) & 0xFFFFFFFFL), 1.2f, 496);
                }
                for (int size = fmValues.size(), j = 0; j < size; ++j) {
                    final MeasuredText fmText = TextLayouter.measure(this.layouter, String.valueOf(((Number)fmValues.get(j)).intValue()), labelStyle);
                    final long fmSize = fmText.size;
                    final float labelGap = 0.13f * width;
                    final float labelY = maxY - (maxY - minY) * (j / 5.0f);
                    // FM labels are right-aligned: the right edge sits labelGap left of centerX,
                    // so x subtracts the measured text width, and y centers the text on labelY.
                    // With width 200, labelGap is 26.
                    final long fmX = (long)Float.floatToRawIntBits(centerX - labelGap - (int)(fmSize >> 32)) << 32;
                    final float fmY = labelY - (int)(fmSize & 0xFFFFFFFFL) / 2.0f;
                    TextDrawing.drawText(drawTarget, fmText, (Float.floatToRawIntBits(fmY) & 0xFFFFFFFFL) | fmX);
                    // AM labels use the secondary color and start labelGap right of centerX,
                    // mirroring the FM column.
                    final MeasuredText amText = TextLayouter.measure(this.layouter, String.valueOf(((Number)amValues.get(j)).intValue()), TextStyleSpec.copy(labelStyle, secondary, 0L, null, 0L, 16777214));
                    final long amSize = amText.size;
                    final float amY = labelY - (int)(amSize & 0xFFFFFFFFL) / 2.0f;
                    TextDrawing.drawText(drawTarget, amText, ((long)Float.floatToRawIntBits(centerX + labelGap) << 32) | (Float.floatToRawIntBits(amY) & 0xFFFFFFFFL));
                }
                // Band captions are measured with the smaller band style; the AM caption switches
                // to the secondary color, like its column.
                final MeasuredText fmBand = TextLayouter.measure(this.layouter, "FM", bandStyle);
                final MeasuredText amBand = TextLayouter.measure(this.layouter, "AM", TextStyleSpec.copy(bandStyle, secondary, 0L, null, 0L, 16777214));
                final float bandGap = width * 0.13f;
                // The FM caption is right-aligned to the FM column and the AM caption starts where
                // the AM labels start. Both share one y near the top of the face.
                final long fmBandX = (long)Float.floatToRawIntBits(centerX - bandGap - (int)(fmBand.size >> 32)) << 32;
                final float bandY = CommonUtils.scaleOffset((int)(faceSize & 0xFFFFFFFFL), 0.015f, offset);
                TextDrawing.drawText(drawTarget, fmBand, (Float.floatToRawIntBits(bandY) & 0xFFFFFFFFL) | fmBandX);
                final long amBandX = (long)Float.floatToRawIntBits(bandGap + centerX) << 32;
                final float amBandY = CommonUtils.scaleOffset((int)(faceSize & 0xFFFFFFFFL), 0.015f, offset);
                TextDrawing.drawText(drawTarget, amBand, (Float.floatToRawIntBits(amBandY) & 0xFFFFFFFFL) | amBandX);
                // Needle y comes from the same mapping as the labels, so tickCenter 0.5 lands
                // halfway between maxY and minY.
                final float needleY = maxY - (maxY - minY) * GeometryUtils.clamp(this.tickCenter, 0.0F, 1.0f);
                // The needle is a horizontal bar across 6% to 94% of the face width, width*0.025
                // thick, in a fixed color.
                DrawTarget.drawLine(drawTarget, ColorUtils.fromArgb(4292355614L), (long)Float.floatToRawIntBits(Float.intBitsToFloat(faceWidthBits) * 0.06f + offset) << 32 | (Float.floatToRawIntBits(needleY) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(Float.intBitsToFloat(faceWidthBits) * 0.94f + offset) << 32 | (Float.floatToRawIntBits(needleY) & 0xFFFFFFFFL), width * 0.025f, 480);
                final List glossColors = Lists.of(new ColorValue[]{new Color(ColorValue.copy(ColorValue.GLOSS, 0.22f, 0.0f, 0.0f, 0.0f, 14)), new Color(ColorValue.GLOSS_END)});
                final float glossFraction = 0.5f;
                // Gloss is drawn last over the same face rectangle so it tints everything beneath;
                // its horizontal gradient starts at the face's left edge, and its end comes from
                // glossFraction.
                DrawTarget.fillRoundRectBrush(drawTarget, GradientFactory.horizontalGradient(offset, CommonUtils.scaleOffset(faceWidthBits, glossFraction, offset), 8, glossColors), (long)Float.floatToRawIntBits(offset) << 32 | (Float.floatToRawIntBits(offset) & 0xFFFFFFFFL), faceSize, (long)Float.floatToRawIntBits(width * 0.05f) << 32 | (Float.floatToRawIntBits(width * 0.05f) & 0xFFFFFFFFL), null, 240);
                return VoidResult.INSTANCE;
            case 1:
                final DrawTarget drawTarget2 = (DrawTarget)obj;
                drawTarget2.getClass();
                final float width2 = Float.intBitsToFloat((int)(drawTarget2.getSize() >> 32));
                final float height2 = Float.intBitsToFloat((int)(drawTarget2.getSize() & 0xFFFFFFFFL));
                // The horizontal layout scales from height instead: the backdrop corner radius is
                // height*0.2 and the inset height*0.12, for example 12 for height 100.
                DrawTarget.fillRoundRect(drawTarget2, ColorUtils.fromArgb(4279111440L), 0L, drawTarget2.getSize(), (long)Float.floatToRawIntBits(height2 * 0.2f) << 32 | (Float.floatToRawIntBits(height2 * 0.2f) & 0xFFFFFFFFL), null, 242);
                final float offset2 = height2 * 0.12f;
                final float right = width2 - offset2;
                final float bottom = height2 - offset2;
                // Face rectangle from (offset2, offset2) to (right, bottom); its top-left, size
                // and center drive the face, the midline and the gloss.
                final RoundedRect roundedRect = new RoundedRect(offset2, offset2, right, bottom);
                final long color2 = this.color;
                DrawTarget.fillRoundRectBrush(drawTarget2, GradientFactory.verticalGradient(offset2, bottom, 8, Lists.of(new ColorValue[]{new Color(color2), new Color(ColorValue.copy(color2, 0.0f, ColorValue.red(color2) * 0.8f, ColorValue.green(color2) * 0.8f, ColorValue.blue(color2) * 0.8f, 1))})), roundedRect.topLeft(), roundedRect.size(), (long)Float.floatToRawIntBits(height2 * 0.1f) << 32 | (Float.floatToRawIntBits(height2 * 0.1f) & 0xFFFFFFFFL), null, 240);
                // The scale runs between startX and endX, inset 6% of the face width on each side;
                // a 300×100 target gives a face 276 wide and a margin of about 16.6.
                final float margin = (right - offset2) * 0.06f;
                final float startX = margin + offset2;
                final float endX = right - margin;
                final float midY = Float.intBitsToFloat((int)(roundedRect.center() & 0xFFFFFFFFL));
                final long upperColor = ColorUtils.fromArgb(4280689439L);
                final long lowerColor = ColorUtils.fromArgb(4289737771L);
                final float innerHeight = bottom - offset2;
                // Ticks grow outward from the midline, upward in upperColor and downward in
                // lowerColor. Every fourth tick is major at 0.16 of the face height; the others
                // are 0.08.
                for (int k = 0; k <= 20; ++k) {
                    final float tickX = (endX - startX) * k / 20.0f + startX;
                    int major2 = 0;
                    if (k % 4 == 0) {
                        major2 = 1;
                    }
                    DrawTarget.drawLine(drawTarget2, ColorValue.copy(upperColor, 0.8f, 0.0f, 0.0f, 0.0f, 14), (long)Float.floatToRawIntBits(tickX) << 32 | (Float.floatToRawIntBits(midY) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(tickX) << 32 | (Float.floatToRawIntBits(midY - innerHeight * ((major2 != 0) ? 0.16f : 0.08f)) & 0xFFFFFFFFL), 1.4f, 496);
                    DrawTarget.drawLine(drawTarget2, ColorValue.copy(lowerColor, 0.8f, 0.0f, 0.0f, 0.0f, 14), (long)Float.floatToRawIntBits(tickX) << 32 | (Float.floatToRawIntBits(midY) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(tickX) << 32 | (Float.floatToRawIntBits(midY + innerHeight * ((major2 != 0) ? 0.16f : 0.08f)) & 0xFFFFFFFFL), 1.4f, 496);
                }
                // Label text size is 0.24 of the face height converted by density, so the labels
                // scale with the dial's thickness.
                final TextStyleSpec scaleStyle = new TextStyle(upperColor, TextUnits.pack(0.24f * innerHeight / drawTarget2.getDensity(), 4294967296L), FontSpec.LABEL, null, FontSets.DEFAULT, 0L, null, 0, 0L, 16777176);
                int index = 0;
                // Pairs the FM and AM strings. The index counts pairs, so pair k sits at fraction
                // k/5 along the scale, above and below major tick 4k.
                for (final Object entry : CollectionUtils.zip(Lists.of(new String[]{"88", "92", "96", "100", "104", "108"}), Lists.of(new String[]{"53", "60", "70", "90", "120", "160"}))) {
                    final int nextIndex = index + 1;
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    final ValuePair labelPair = (ValuePair)entry;
                    final String fmLabel = (String)labelPair.first;
                    final String amLabel = (String)labelPair.second;
                    final float labelX = (endX - startX) * index / 5.0f + startX;
                    final MeasuredText fmLabelText = TextLayouter.measure(this.layouter, fmLabel, scaleStyle);
                    // The FM label is centered on labelX with its top labelMargin below the face
                    // top.
                    final float fmLabelX = labelX - (int)(fmLabelText.size >> 32) / 2.0f;
                    final float labelMargin = 0.02f * innerHeight;
                    TextDrawing.drawText(drawTarget2, fmLabelText, ((long)Float.floatToRawIntBits(fmLabelX) << 32) | (Float.floatToRawIntBits(labelMargin + offset2) & 0xFFFFFFFFL));
                    final MeasuredText amLabelText = TextLayouter.measure(this.layouter, amLabel, TextStyleSpec.copy(scaleStyle, lowerColor, 0L, null, 0L, 16777214));
                    final long amLabelSize = amLabelText.size;
                    final float amLabelX = labelX - (int)(amLabelSize >> 32) / 2.0f;
                    // The AM label is also centered on labelX, with its bottom labelMargin above
                    // the face bottom, so the two labels frame the ticks.
                    TextDrawing.drawText(drawTarget2, amLabelText, (Float.floatToRawIntBits(bottom - (int)(amLabelSize & 0xFFFFFFFFL) - labelMargin) & 0xFFFFFFFFL) | ((long)Float.floatToRawIntBits(amLabelX) << 32));
                    index = nextIndex;
                }
                // Vertical needle at clamped tickCenter along the scale, inset 8% of the face
                // height from top and bottom, height*0.05 thick.
                final float needleX = GeometryUtils.clamp(this.tickCenter, 0.0F, 1.0f) * (endX - startX) + startX;
                final float needleInset = innerHeight * 0.08f;
                DrawTarget.drawLine(drawTarget2, ColorUtils.fromArgb(4292355614L), (long)Float.floatToRawIntBits(needleX) << 32 | (Float.floatToRawIntBits(needleInset + offset2) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(needleX) << 32 | (Float.floatToRawIntBits(bottom - needleInset) & 0xFFFFFFFFL), height2 * 0.05f, 480);
                final List glossColors2 = Lists.of(new ColorValue[]{new Color(ColorValue.copy(ColorValue.GLOSS, 0.22f, 0.0f, 0.0f, 0.0f, 14)), new Color(ColorValue.GLOSS_END)});
                final float centerY = Float.intBitsToFloat((int)(roundedRect.center() & 0xFFFFFFFFL));
                // Gloss covers only the upper half: a vertical gradient from the face top to its
                // center, drawn last over the face shape.
                DrawTarget.fillRoundRectBrush(drawTarget2, GradientFactory.verticalGradient(roundedRect.top, centerY, 8, glossColors2), roundedRect.topLeft(), roundedRect.size(), (long)Float.floatToRawIntBits(height2 * 0.1f) << 32 | (Float.floatToRawIntBits(height2 * 0.1f) & 0xFFFFFFFFL), null, 240);
                return VoidResult.INSTANCE;
        }

    }

}
