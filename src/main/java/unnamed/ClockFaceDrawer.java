/*
 * Paints one of two instrument faces into the draw scope passed to b. The face is chosen by mode,
 * and only the choice of constructor sets mode. Mode 0 reads progress as a count of seconds and
 * draws four digit cells for minutes and seconds; each digit slides up into its successor during
 * the last fifth of a unit. Mode 1 reads progress as a position along a dial and draws ticks,
 * labels, a needle and overlays around a pivot point. Both modes read progress again on every
 * call, measure all text through labelMeasurer, and draw back to front so that later layers cover
 * earlier ones.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Draws one of two faces, picked by constructor argument order: (GettableState, TextLayoutMeasurer) gives mode 0, a
 * four-digit rolling minutes:seconds clock, and (TextLayoutMeasurer, GettableState) gives mode 1, a VU-style dial with a
 * needle.
 */
public final class ClockFaceDrawer implements OneArgFunction {
  /**
   * Selects the face in b. The switch there treats 0 as the digit clock and every other value as
   * the dial.
   */
  public final byte mode;
  public final TextLayoutMeasurer labelMeasurer;
  /**
   * Read through getValue on every draw and cast to Number. In mode 0 it is a number of seconds;
   * in mode 1 it is a fraction along the dial.
   */
  public final GettableState progress;

  public ClockFaceDrawer(GettableState readableState, TextLayoutMeasurer textLayouter) {
    this.mode = 0;
    this.progress = readableState;
    this.labelMeasurer = textLayouter;
  }

  /**
   * Each branch casts obj to DrawScopeDefaults, draws the whole face, and returns the shared Unit
   * instance.
   */
  @Override
  public final Object b(Object obj) {
    byte mode = this.mode;
    Unit unit = UnitHolder.unit;
    GettableState readableState = this.progress;
    TextLayoutMeasurer textLayouter = this.labelMeasurer;
    switch (mode) {
      case 0: {
        DrawScopeDefaults drawScope = (DrawScopeDefaults) obj;
        drawScope.getClass();
        // d() packs the scope size into one long, with the width's float bits in the high 32 bits
        // and the height's in the low 32 bits. The same packing is used for every offset and size
        // built below.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
        long background = ComposeFlowHelpers.fromArgb(4278979597L);
        long size = drawScope.d();
        // The corner radius is reused by the vignette at the end, so both rounded rectangles share
        // the same outline.
        float corner = 0.14f * height;
        DrawScopeDefaults.drawRoundRect(drawScope, background, 0L, size,
            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 242);
        // value clamped to zero
        float seconds = ((Number) readableState.getValue()).floatValue();
        if (seconds < 0.0f) {
          seconds = 0.0f;
        }
        // Seconds is never negative here, so the floor only drops the fraction. For example, 659.9
        // gives 659.
        int wholeSeconds = (int) (float) Math.floor(seconds);
        // roll-over fraction during the last fifth of each whole unit
        float segment = ClampUtils.coerceIn((seconds - wholeSeconds - 0.8f) / 0.2f, 0.0f, 1.0f);
        // Trace of 659.9 seconds: wholeSeconds is 659 and segment is (0.9 - 0.8) / 0.2 = 0.5.
        // Minute tens is 1 and does not roll, because 659 % 600 is 59. Minute units is 0 and rolls
        // by 0.5, because 659 % 60 is 59. The display reads 10:59 halfway into 11:00.
        int minuteTens = wholeSeconds / 600 % 10;
        // Minute tens rolls only on the last second of each ten-minute block, such as 9:59 or
        // 19:59. Because of the % 10, the display wraps to 00 after 99 minutes.
        float minuteTensRoll = wholeSeconds % 600 == 599 ? segment : 0.0f;
        RollingDigit minuteTensDigit = new RollingDigit(minuteTensRoll, minuteTens, 10);
        int minuteUnits = wholeSeconds / 60 % 10;
        float minuteUnitsRoll = wholeSeconds % 60 == 59 ? segment : 0.0f;
        RollingDigit minuteUnitsDigit = new RollingDigit(minuteUnitsRoll, minuteUnits, 10);
        // Seconds tens uses base 6, so 5 rolls over to 0 instead of 6.
        int secondTens = wholeSeconds / 10 % 6;
        int secondUnits = wholeSeconds % 10;
        // Seconds tens rolls only when the units digit is 9. The units digit itself always takes
        // segment, so it moves during the last 0.2 of every second.
        float secondTensRoll = secondUnits == 9 ? segment : 0.0f;
        Iterable dialyList = CollectionHelpers.listOf(new RollingDigit[]{minuteTensDigit, minuteUnitsDigit,
            new RollingDigit(secondTensRoll, secondTens, 6), new RollingDigit(segment, secondUnits, 10)});

        // Layout trace for a 400 by 100 scope: topY is 12, colonGap is 32, verticalInset is 24,
        // cellW is (400 - 24 - 32 - 12) / 4 = 83 and cellH is 76. The same 2 * topY margin is
        // taken off horizontally, and three gaps of 0.04 * height separate the four cells.
        float topY = height * 0.12f;
        float colonGap = width * 0.08f;
        float verticalInset = topY * 2.0f;
        float cellW = (width - verticalInset - colonGap - 3.0f * height * 0.04f) / 4.0f;
        float cellH = height - verticalInset;
        FontFamilyMarker fontFamily = FontFamilyDefaults.defaultFamily;
        FontWeight fontWeight = FontWeight.p;
        // The font size is 0.72 of the cell height, divided by the scope's b() factor before
        // packing.
        long fontSize = TextUnitHelpers.pack(0.72f * cellH / drawScope.b(), 4294967296L);
        long textColor = ComposeFlowHelpers.fromArgb(4294045414L);
        CopyableTextStyle textStyle2 = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, 16777176);
        Iterator hand = dialyList.iterator();
        float xCursor = topY;
        int index = 0;
        while (hand.hasNext()) {
          Object next = hand.next();
          int nextIndex = index + 1;
          // The index can only go negative after int overflow.
          if (index < 0) {
            CollectionHelpers.throwIndexOverflow();
            throw null;
          }
          RollingDigit showCard = (RollingDigit) next;

          // colon between minutes and seconds
          if (index == 2) {
            long dotColor = ComposeFlowHelpers.fromArgb(4294045414L);
            float dotRadius = height * 0.05f;
            // In the 400 by 100 example, xCursor is 186 after two cells, so dotX is 16 + 186 - 2 =
            // 200. That is the horizontal centre, midway across the colon gap.
            float dotX = colonGap / 2.0f + xCursor - 0.02f * height;
            DrawScopeDefaults.drawCircle(drawScope, dotColor, dotRadius,
                (long) Float.floatToRawIntBits(dotX) << 32
                | Float.floatToRawIntBits(0.38f * height) & 0xffffffffL, null, 120);
            DrawScopeDefaults.drawCircle(drawScope, ComposeFlowHelpers.fromArgb(4294045414L), dotRadius,
                (long) Float.floatToRawIntBits(dotX) << 32
                | Float.floatToRawIntBits(height * 0.62f) & 0xffffffffL, null, 120);
            // The colon's width is inserted before cell 2 only, so the seconds cells start 32
            // further right (218 in the example).
            xCursor += colonGap;
          }

          long cellColor = ComposeFlowHelpers.fromArgb(4280164129L);
          long cellOrigin = (long) Float.floatToRawIntBits(xCursor) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
          long cellSize = (long) Float.floatToRawIntBits(cellW) << 32 | Float.floatToRawIntBits(cellH) & 0xffffffffL;
          float cellCorner = height * 0.05f;
          DrawScopeDefaults.drawRoundRect(drawScope, cellColor, cellOrigin, cellSize,
              (long) Float.floatToRawIntBits(cellCorner) << 32 | Float.floatToRawIntBits(cellCorner) & 0xffffffffL,
              null, 240);

          float rightX = xCursor + cellW;
          float bottomY = topY + cellH;
          DrawContext drawContext = drawScope.J();
          // The draw context state is saved before each cell and restored after it. This keeps
          // each cell's e(...) call from carrying into the next cell or into the vignette.
          long savedSize = drawContext.A();
          drawContext.q().m();
          try {
            ((ScopeTransform) drawContext.j).e(xCursor, topY, rightX, bottomY, 1);
            MeasuredText textLayoutResult = TextLayoutMeasurer.measure(textLayouter, String.valueOf(showCard.digit), textStyle2);
            // The successor wraps by base, so 9 becomes 0 in base 10 and 5 becomes 0 in base 6.
            MeasuredText textLayoutResult2 = TextLayoutMeasurer.measure(textLayouter, String.valueOf((showCard.digit + 1) % showCard.base), textStyle2);
            float textOriginX = cellW / 2.0f + xCursor;
            float textOriginY = cellH / 2.0f + topY;
            // Roll distance in pixels. An offset of 0.5 with cellH 76 moves both digits up by 38.
            float animY = showCard.offset * cellH;

            // current digit, shifted up by the roll
            long currentSize = textLayoutResult.c;
            // The digit is centred in the cell by subtracting half of its measured size. The c
            // field packs width in its high 32 bits and height in its low 32 bits, as ints.
            MeasuredTextDrawer.drawText(drawScope, textLayoutResult,
                (long) Float.floatToRawIntBits(textOriginX - (int) (currentSize >> 32) / 2.0f) << 32
                | Float.floatToRawIntBits(textOriginY - (int) (currentSize & 0xffffffffL) / 2.0f - animY) & 0xffffffffL);

            // next digit, one cell below
            long nextSize = textLayoutResult2.c;
            // The next digit starts exactly one cellH lower, below the cell. It reaches the centre
            // as the offset approaches 1.
            MeasuredTextDrawer.drawText(drawScope, textLayoutResult2,
                (long) Float.floatToRawIntBits(textOriginX - (int) (nextSize >> 32) / 2.0f) << 32
                | Float.floatToRawIntBits(textOriginY - (int) (nextSize & 0xffffffffL) / 2.0f - animY + cellH)
                & 0xffffffffL);

            // The same modified colour is used at both ends (0 and 1), and ColorCompanion.f fills
            // the band from 0.3 to 0.7. This shades only the upper and lower edges of the cell.
            GradientStopPair[] stops = new GradientStopPair[4];
            long black = ColorCompanion.b;
            GradientStopPair b4 = new GradientStopPair(0.0f, new Color(ColorCompanion.copy(black, 0.75f, 0.0f, 0.0f, 0.0f, 14)));
            stops[0] = b4;
            long transparent = ColorCompanion.f;
            GradientStopPair b5 = new GradientStopPair(0.3f, new Color(transparent));
            stops[1] = b5;
            GradientStopPair b6 = new GradientStopPair(0.7f, new Color(transparent));
            stops[2] = b6;
            GradientStopPair b7 = new GradientStopPair(1.0f, new Color(ColorCompanion.copy(black, 0.75f, 0.0f, 0.0f, 0.0f, 14)));
            stops[3] = b7;

            VerticalGradientBrush shade = VerticalGradients.vertical(stops, topY, bottomY, 8);
            DrawScopeDefaults.drawRect(drawScope, shade,
                (long) Float.floatToRawIntBits(xCursor) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(cellW) << 32 | Float.floatToRawIntBits(cellH) & 0xffffffffL,
                0.0f, null, 120);
          } catch (Throwable e) {
            // When any drawing step throws, the saved state is restored before the exception is
            // rethrown. The normal path restores it in the two calls that follow the try.
            OutlinedHelpers.restore(drawContext, savedSize);
            throw e;
          }
          drawContext.q().j();
          drawContext.X(savedSize);

          // Advances by one cell plus a gap of 0.04 * height: 87 per cell in the example, so the
          // last cell ends at 388, which leaves the same 12 margin as on the left.
          xCursor = height * 0.04f + cellW + xCursor;
          index = nextIndex;
        }

        // The vignette is drawn after all cells so that it overlays them. Its gradient runs only
        // over the top half of the height.
        ColorCompanion[] vignetteColors = new ColorCompanion[2];
        vignetteColors[0] = new Color(ColorCompanion.copy(ColorCompanion.c, 0.12f, 0.0f, 0.0f, 0.0f, 14));
        vignetteColors[1] = new Color(ColorCompanion.f);
        VerticalGradientBrush vignette = VerticalGradients.vertical(0.0f, height * 0.5f, 8, CollectionHelpers.listOf(vignetteColors));
        DrawScopeDefaults.drawRoundRect(drawScope, vignette, 0L, drawScope.d(),
            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 242);
        return unit;
      }
      // Reached for mode 1, which only the second constructor sets.
      default: {
        DrawScopeDefaults scope = (DrawScopeDefaults) obj;
        scope.getClass();
        float width = Float.intBitsToFloat((int) (scope.d() >> 32));
        float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));

        long animatedLike = ComposeFlowHelpers.fromArgb(4279111440L);
        long zeroO = scope.d();
        float outerCorner = height * 0.08f;
        DrawScopeDefaults.drawRoundRect(scope, animatedLike, 0L, zeroO,
            (long) Float.floatToRawIntBits(outerCorner) << 32 | Float.floatToRawIntBits(outerCorner) & 0xffffffffL,
            null, 242);

        // With a height of 100, the inner card sits at (7, 7) and is 14 smaller than the face in
        // each dimension.
        float gradientOffset = 0.07f * height;
        float inset = gradientOffset * 2.0f;
        long innerSize = (long) Float.floatToRawIntBits(width - inset) << 32
            | Float.floatToRawIntBits(height - inset) & 0xffffffffL;
        ColorCompanion[] faceColors = new ColorCompanion[2];
        faceColors[0] = new Color(ComposeFlowHelpers.fromArgb(4294373337L));
        faceColors[1] = new Color(ComposeFlowHelpers.fromArgb(4293056180L));
        List faceColorList = CollectionHelpers.listOf(faceColors);
        int innerHeightBits = (int) (innerSize & 0xffffffffL);
        // The card gradient spans exactly from the card's top to its bottom, using the inner
        // height unpacked from innerSize.
        VerticalGradientBrush cardGrad = VerticalGradients.vertical(gradientOffset, Float.intBitsToFloat(innerHeightBits) + gradientOffset, 8, faceColorList);
        long innerOrigin = (long) Float.floatToRawIntBits(gradientOffset) << 32
            | Float.floatToRawIntBits(gradientOffset) & 0xffffffffL;
        float innerCorner = height * 0.05f;
        DrawScopeDefaults.drawRoundRect(scope, cardGrad, innerOrigin, innerSize,
            (long) Float.floatToRawIntBits(innerCorner) << 32 | Float.floatToRawIntBits(innerCorner) & 0xffffffffL,
            null, 240);

        float centerOffX = width / 2.0f;
        // The dial pivot is placed with scaleAndOffset from the inner height, using factor 1.08
        // and the card offset.
        float pivotY = OutlinedHelpers.scaleAndOffset(innerHeightBits, 1.08f, gradientOffset);
        long centerM = (long) Float.floatToRawIntBits(centerOffX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
        // The dial radius: an inner height of 86 gives an arcLen of 73.96.
        float arcLen = Float.intBitsToFloat(innerHeightBits) * 0.86f;

        // scale labels by position along the dial
        GradientStopPair[] fixedLabels = new GradientStopPair[7];
        // GradientStopPair is used here as a plain pair: a position along the dial and the label
        // text.
        fixedLabels[0] = new GradientStopPair(0.0f, "20");
        fixedLabels[1] = new GradientStopPair(0.3f, "10");
        fixedLabels[2] = new GradientStopPair(0.5f, "5");
        fixedLabels[3] = new GradientStopPair(0.62f, "3");
        fixedLabels[4] = new GradientStopPair(0.75f, "0");
        fixedLabels[5] = new GradientStopPair(0.88f, "+2");
        fixedLabels[6] = new GradientStopPair(1.0f, "+3");
        List labelsList = CollectionHelpers.listOf(fixedLabels);

        // tick marks, every fifth one longer
        for (int i = 0; i < 21; i++) {
          // The 21 ticks run from 0 to 1 in steps of 0.05.
          float fi = i / 20.0f;
          // The comparison is strict, so positions above 0.75 use Palette.redZone and the tick at
          // exactly 0.75 stays in Palette.scale.
          long col = fi > 0.75f ? Palette.redZone : Palette.scale;
          long start = Offset.plus(centerM, Offset.times(arcLen, LineDrawer.direction(fi)));
          long v73 = LineDrawer.direction(fi);
          // Each tick runs inward from the full radius. Ticks at i = 0, 5, 10, 15 and 20 reach
          // 0.88 of the radius, which is 0.12 long; the rest stop at 0.93, which is 0.07 long.
          float len = i % 5 == 0 ? 0.88f : 0.93f;
          long end = Offset.plus(centerM, Offset.times(len * arcLen, v73));
          DrawScopeDefaults.drawLine(scope, col, start, end, 1.4f, 496);
        }

        long arcColor = Palette.redZone;
        long arcTopLeft = Offset.minus(centerM,
            (long) Float.floatToRawIntBits(arcLen) << 32 | Float.floatToRawIntBits(arcLen) & 0xffffffffL);
        float arcDiameter = arcLen * 2.0f;
        // The arc's bounding square is centred on the pivot, with a side of 2 * arcLen. It sweeps
        // 25 degrees from -65 degrees, with a stroke width of 0.04 of the inner height.
        DrawScopeDefaults.drawArc(scope, arcColor, -65.0f, 25.0f, false, arcTopLeft,
            (long) Float.floatToRawIntBits(arcDiameter) << 32 | Float.floatToRawIntBits(arcDiameter) & 0xffffffffL,
            new StrokeStyle(Float.intBitsToFloat(innerHeightBits) * 0.04f, 0.0f, 0, 0, null, 30), 832);

        Iterator lblHandler = labelsList.iterator();
        while (lblHandler.hasNext()) {
          GradientStopPair btn = (GradientStopPair) lblHandler.next();
          // The label at 0.75 ("0") takes Palette.scale because the test is strict. Only "+2" and
          // "+3" get Palette.redZone.
          float fProg = ((Number) btn.first).floatValue();
          String text = (String) btn.second;
          FontFamilyMarker fontFamily = FontFamilyDefaults.defaultFamily;
          FontWeight fontWeight = FontWeight.p;
          long fontSize = TextUnitHelpers.pack(Float.intBitsToFloat(innerHeightBits) * 0.12f / scope.b(), 4294967296L);
          long labelColor = fProg > 0.75f ? Palette.redZone : Palette.scale;
          MeasuredText labelLayout = TextLayoutMeasurer.measure(textLayouter, text,
              new TextStyle(labelColor, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, 16777176));
          long labelSize = labelLayout.c;
          // Labels sit at 0.76 of the radius, inside the ticks, and are centred on that point with
          // half their measured width and height.
          long center = Offset.plus(centerM, Offset.times(arcLen * 0.76f, LineDrawer.direction(fProg)));
          float x = Float.intBitsToFloat((int) (center >> 32)) - (int) (labelSize >> 32) / 2.0f;
          float y = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (labelSize & 0xffffffffL) / 2.0f;
          MeasuredTextDrawer.drawText(scope, labelLayout, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        }

        FontFamilyMarker vuFontFamily = FontFamilyDefaults.defaultFamily;
        FontWeight vuFontWeight = FontWeight.p;
        long vuFontSize = TextUnitHelpers.pack(Float.intBitsToFloat(innerHeightBits) * 0.16f / scope.b(), 4294967296L);
        long vuColor = Palette.scale;
        MeasuredText t2Layout = TextLayoutMeasurer.measure(textLayouter, "VU",
            new TextStyle(vuColor, vuFontSize, vuFontWeight, null, vuFontFamily, 0L, null, 0, 0L, 16777176));
        // "VU" is centred horizontally on the pivot. Its vertical position comes from
        // scaleAndOffset with factor 0.55.
        float vuX = centerOffX - (int) (t2Layout.c >> 32) / 2.0f;
        float vuY = OutlinedHelpers.scaleAndOffset(innerHeightBits, 0.55f, gradientOffset);
        MeasuredTextDrawer.drawText(scope, t2Layout, (long) Float.floatToRawIntBits(vuX) << 32 | Float.floatToRawIntBits(vuY) & 0xffffffffL);

        // needle
        long needleEnd = Offset.plus(centerM,
            Offset.times(arcLen * 1.02f, LineDrawer.direction(ClampUtils.coerceIn(((Number) readableState.getValue()).floatValue(), 0.0f, 1.02f))));
        // The needle's direction uses the value clamped to the range 0 to 1.02, so it can go
        // slightly past the "+3" position. Its length is 1.02 * arcLen.
        DrawScopeDefaults.drawLine(scope, ComposeFlowHelpers.fromArgb(4279900698L), centerM, needleEnd, 1.8f, 496);

        // strip covering the needle pivot
        long momCol = ComposeFlowHelpers.fromArgb(4279111440L);
        // The strip is drawn after the needle, using the same ARGB value as the outer frame. It
        // spans the full card width and 0.1 of the inner height, starting at scaleAndOffset factor
        // 0.9, and it covers the part of the needle near the pivot.
        float cy2 = OutlinedHelpers.scaleAndOffset(innerHeightBits, 0.9f, gradientOffset);
        long coverOrigin = (long) Float.floatToRawIntBits(gradientOffset) << 32 | Float.floatToRawIntBits(cy2) & 0xffffffffL;
        float innerWidth = Float.intBitsToFloat((int) (innerSize >> 32));
        float coverHeight = Float.intBitsToFloat(innerHeightBits) * 0.1f;
        DrawScopeDefaults.drawRect(scope, momCol, coverOrigin,
            (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(coverHeight) & 0xffffffffL,
            null, 120);

        ColorCompanion[] glossColors = new ColorCompanion[2];
        glossColors[0] = new Color(ColorCompanion.copy(ColorCompanion.c, 0.25f, 0.0f, 0.0f, 0.0f, 14));
        glossColors[1] = new Color(ColorCompanion.f);
        List glossList = CollectionHelpers.listOf(glossColors);
        // The gloss is the final layer. Its gradient runs from the card top to the scaleAndOffset
        // 0.5 position, over the whole inner card.
        VerticalGradientBrush gradUp = VerticalGradients.vertical(gradientOffset, OutlinedHelpers.scaleAndOffset(innerHeightBits, 0.5f, gradientOffset), 8, glossList);
        DrawScopeDefaults.drawRoundRect(scope, gradUp,
            (long) Float.floatToRawIntBits(gradientOffset) << 32 | Float.floatToRawIntBits(gradientOffset) & 0xffffffffL,
            innerSize,
            (long) Float.floatToRawIntBits(innerCorner) << 32 | Float.floatToRawIntBits(innerCorner) & 0xffffffffL,
            null, 240);

        return unit;
      }
    }
  }

  /**
   * Same fields as the first constructor but with the arguments swapped, which selects mode 1.
   */
  public ClockFaceDrawer(TextLayoutMeasurer textLayouter, GettableState readableState) {
    this.mode = 1;
    this.labelMeasurer = textLayouter;
    this.progress = readableState;
  }
}
