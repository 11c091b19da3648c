/*
 * Callback whose kind selects one of two behaviours over four captured objects and a flag. Kind 0
 * paints a scene onto a DrawContext: a wheel with a rotating spoke, a body, a gradient cabin with
 * a roof and accent bar, the text "HEAD CARRIAGE" above a caller-supplied label, a lever and two
 * bolts. Every size and position is a fraction of the canvas size, and a progress state moves the
 * body, cabin and lever. Any other kind handles a tap on a text field: it gains focus or shows the
 * keyboard, then either places a collapsed cursor at the tapped offset or forwards the tap.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ChartPainter implements Callback {
   /**
    * Kind 0 selects the drawing branch; every other value selects the tap branch, and the meaning
    * of subject, detail, extra and state changes with it.
    */
   public final byte kind;
   public final Object subject;
   public final Object detail;
   public final boolean flag;
   public final Object extra;
   public final Object state;

   public ChartPainter(Object subject, Object detail, boolean flag, Object extra, Object state, byte kind) {
      this.kind = kind;
      this.subject = subject;
      this.detail = detail;
      this.flag = flag;
      this.extra = extra;
      this.state = state;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object extra = this.extra;
      boolean flag = this.flag;
      Object detail = this.detail;
      Object subject = this.subject;
      switch (kind) {
         case 0: {
            TextLayouter layouter = (TextLayouter)subject;
            String label = (String)detail;
            AnimatedValue rotation = (AnimatedValue)extra;
            ReadableState progress = (ReadableState)state;
            DrawContext scope = (DrawContext)input;
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32 bits; every packed offset and size below uses the same layout.
            float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
            float height = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL));
            SparkleDrawer.drawBackground(scope, scope.getSize(), 0.03F * width, 0.08F * height, ColorUtils.fromArgb(4279571992L));
            DrawContext.drawArc(scope, ColorUtils.fromArgb(4281217075L), 200.0F, 140.0F, true,
                  (long)Float.floatToRawIntBits(0.02F * width) << 32
                  | Float.floatToRawIntBits(0.35F * height) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(0.34F * width) << 32
                  | Float.floatToRawIntBits(1.3F * height) & 0xffffffffL, null, 960);
            // wheelY is shared by the wheel and the body; with a 400 by 200 canvas it is 90, and
            // the wheel centre x is 0.14 × 400 = 56.
            float wheelY = 0.45F * height;
            long wheelCenter = (long)Float.floatToRawIntBits(0.14F * width) << 32
                  | Float.floatToRawIntBits(wheelY) & 0xffffffffL;
            long shadowBase = Color.SHADOW;
            // Each shadow is a copy of Color.SHADOW built with the same arguments here and for the
            // body and cabin.
            long wheelShadow = Color.copy(shadowBase, 0.5F, 0.0F, 0.0F, 0.0F, 14);
            float wheelRadius = height * 0.2F;
            // The shadow circle is centred at the wheel centre plus a packed (3, 5) offset, with
            // radius 0.2 × height, which is 40 for a height of 200.
            DrawContext.drawCircle(scope, wheelShadow, wheelRadius,
                  AlphaUtil.plus(wheelCenter,
                  (long)Float.floatToRawIntBits(3.0F) << 32 | Float.floatToRawIntBits(5.0F) & 0xffffffffL),
                  null, 120);
            Color[] wheelColors = new Color[3];
            long highlight = Color.HIGHLIGHT;
            wheelColors[0] = new Color(highlight);
            long rim = Palette.RIM;
            wheelColors[1] = new Color(rim);
            long hubColor = ColorUtils.fromArgb(4283783260L);
            wheelColors[2] = new Color(hubColor);
            List wheelGradient = Lists.listOf(wheelColors);
            float hubRadius = height * 0.05F;
            // The gradient centre is the wheel centre minus hubRadius on both axes; with height
            // 200, hubRadius is 10, so it sits at (46, 80).
            long wheelGradientCenter = AlphaUtil.minus(wheelCenter,
                  (long)Float.floatToRawIntBits(hubRadius) << 32 | Float.floatToRawIntBits(hubRadius) & 0xffffffffL);
            DrawContext.drawCircleBrush(scope, new Gradient(wheelGradient, wheelGradientCenter, 0.22F * height), height * 0.17F, wheelCenter, null, 120);
            // The rotation angle is read on every draw, so each frame picks up the animated
            // value's current position.
            float angle = rotation.currentValue();
            DrawContext drawing = scope.getDrawingContext();
            long savedSize = drawing.getCanvasSize();
            // Save and restore keep the rotation limited to the spoke; if drawing throws, the
            // canvas size is reset before the error is rethrown.
            drawing.getCanvas().save();
            try {
               // Spoke drawn rotated around the wheel centre
               ((CanvasTransform)drawing.transform).rotate(angle, wheelCenter);
               long spokeColor = ColorUtils.fromArgb(4283783260L);
               float spokeLength = 0.15F * height;
               long startX = Float.floatToRawIntBits(0.0F);
               // The spoke has zero x offset and runs vertically through the wheel centre; with
               // height 200, spokeLength is 30, so it spans y 60 to 120 before rotation.
               long spokeStart = AlphaUtil.minus(wheelCenter, Float.floatToRawIntBits(spokeLength) & 0xffffffffL | startX << 32);
               long endX = Float.floatToRawIntBits(0.0F);
               DrawContext.drawLine(scope, spokeColor, spokeStart, AlphaUtil.plus(wheelCenter, Float.floatToRawIntBits(spokeLength) & 0xffffffffL | endX << 32), 2.0F, 496);
            } catch (Throwable error) {
               ComposeNode.resetCanvasSize(drawing, savedSize);
               throw error;
            }

            drawing.getCanvas().restore();
            drawing.setCanvasSize(savedSize);
            // The body moves left as progress grows: on a 400-wide canvas its centre x is 0.27 ×
            // 400 = 108 at progress 0 and 0.23 × 400 = 92 at progress 1.
            long bodyCenter = (long)Float.floatToRawIntBits((0.27F - ((Number)progress.getValue()).floatValue() * 0.04F)
                  * width) << 32 | Float.floatToRawIntBits(wheelY) & 0xffffffffL;
            DrawContext.drawCircle(scope, Color.copy(shadowBase, 0.5F, 0.0F, 0.0F, 0.0F, 14), height * 0.21F,
                  AlphaUtil.plus(bodyCenter,
                  (long)Float.floatToRawIntBits(3.0F) << 32 | Float.floatToRawIntBits(5.0F) & 0xffffffffL),
                  null, 120);
            Color[] bodyColors = new Color[2];
            long bodyLight = ColorUtils.fromArgb(4282006076L);
            bodyColors[0] = new Color(bodyLight);
            long bodyShade = Palette.SHADE;
            bodyColors[1] = new Color(bodyShade);
            List bodyGradient = Lists.listOf(bodyColors);
            float innerRadius = height * 0.06F;
            long bodyGradientCenter = AlphaUtil.minus(bodyCenter,
                  (long)Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL);
            float gradientRadius = height * 0.24F;
            // The body reuses wheelRadius as its circle radius, and hubRadius gives the
            // rim-coloured centre dot drawn next.
            DrawContext.drawCircleBrush(scope, new Gradient(bodyGradient, bodyGradientCenter, gradientRadius), wheelRadius, bodyCenter, null, 120);
            DrawContext.drawCircle(scope, rim, hubRadius, bodyCenter, null, 120);
            float cabinWidth = 0.38F * width;
            float cabinHeight = height * 0.62F;
            // The cabin rises with progress: with height 200 its top is 60 at progress 0 and 60 −
            // 36 = 24 at progress 1.
            float cabinTop = height * 0.3F - ((Number)progress.getValue()).floatValue() * height * 0.18F;
            // The cabin is centred horizontally: on a 400-wide canvas it is 152 wide, so its left
            // edge is (400 − 152) / 2 = 124.
            long cabinLeft = Float.floatToRawIntBits((width - cabinWidth) / 2.0F);
            long cabinOrigin = Float.floatToRawIntBits(cabinTop) & 0xffffffffL | cabinLeft << 32;
            long cabinShadow = Color.copy(shadowBase, 0.5F, 0.0F, 0.0F, 0.0F, 14);
            long shadowDx = Float.floatToRawIntBits(4.0F);
            DrawContext.drawRoundRect(scope, cabinShadow, AlphaUtil.plus(cabinOrigin, Float.floatToRawIntBits(6.0F) & 0xffffffffL | shadowDx << 32),
                  (long)Float.floatToRawIntBits(cabinWidth) << 32 | Float.floatToRawIntBits(cabinHeight) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(8.0F) << 32 | Float.floatToRawIntBits(8.0F) & 0xffffffffL,
                  null, 240);
            Color[] cabinColors = new Color[3];
            long cabinTopColor = ColorUtils.fromArgb(4292467420L);
            cabinColors[0] = new Color(cabinTopColor);
            long cabinMiddleColor = ColorUtils.fromArgb(4288388770L);
            cabinColors[1] = new Color(cabinMiddleColor);
            long cabinBottomColor = ColorUtils.fromArgb(4285362292L);
            cabinColors[2] = new Color(cabinBottomColor);
            List cabinGradient = Lists.listOf(cabinColors);
            // The cabin top is read back from the packed origin's low bits, so the vertical
            // gradient starts at the cabin's top and ends exactly cabinHeight below it.
            int cabinTopBits = (int)(cabinOrigin & 0xffffffffL);
            GradientBrush cabinBrush = GradientFactory.verticalGradient(Float.intBitsToFloat(cabinTopBits), Float.intBitsToFloat(cabinTopBits) + cabinHeight, 8, cabinGradient);
            long cabinWidthBits = Float.floatToRawIntBits(cabinWidth);
            long cabinSize = Float.floatToRawIntBits(cabinHeight) & 0xffffffffL | cabinWidthBits << 32;
            long cornerBits = Float.floatToRawIntBits(8.0F);
            DrawContext.drawRoundRectBrush(scope, cabinBrush, cabinOrigin, cabinSize, Float.floatToRawIntBits(8.0F) & 0xffffffffL | cornerBits << 32, null, 240);
            float roofWidth = cabinWidth * 0.3F;
            float centerX = width / 2.0F;
            // The roof starts 0.12 × height above the cabin top but is 0.16 × height tall, so it
            // overlaps the cabin; with height 200 that is 24 up and 32 tall, an 8-pixel overlap.
            float roofTop = Float.intBitsToFloat(cabinTopBits) - 0.12F * height;
            long roofLeft = Float.floatToRawIntBits(centerX - roofWidth / 2.0F);
            long roofOrigin = Float.floatToRawIntBits(roofTop) & 0xffffffffL | roofLeft << 32;
            DrawContext.drawRoundRect(scope, ColorUtils.fromArgb(4287533461L), roofOrigin,
                  (long)Float.floatToRawIntBits(roofWidth) << 32
                  | Float.floatToRawIntBits(0.16F * height) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(6.0F) << 32 | Float.floatToRawIntBits(6.0F) & 0xffffffffL,
                  null, 240);
            long accentColor = Palette.ACCENT;
            // The accent bar sits hubRadius above the roof top and is half the roof width,
            // starting a quarter roof width left of centre so it is centred.
            float accentTop = Float.intBitsToFloat((int)(roofOrigin & 0xffffffffL)) - hubRadius;
            long accentOrigin = (long)Float.floatToRawIntBits(centerX - 0.25F * roofWidth) << 32
                  | Float.floatToRawIntBits(accentTop) & 0xffffffffL;
            long accentWidth = Float.floatToRawIntBits(roofWidth * 0.5F);
            DrawContext.drawRect(scope, accentColor, accentOrigin, Float.floatToRawIntBits(hubRadius) & 0xffffffffL | accentWidth << 32, null, 120);
            FontFamilySpec fontFamily = FontFamilies.DEFAULT;
            TextWeight weight = TextWeight.STRONG;
            float tenthHeight = height * 0.1F;
            // The pixel size is divided by the density before packing, so the text scales with the
            // canvas height.
            long titleSize = TextUnits.pack(tenthHeight / scope.getDensity(), 4294967296L);
            long titleColor = ColorUtils.fromArgb(4280953646L);
            long titleSpacing = TextUnits.emFromInt(1);
            MeasuredText title = TextLayouter.measure(layouter, "HEAD CARRIAGE", new TextStyle(titleColor, titleSize, weight, null, fontFamily, titleSpacing, null, 0, 0L, 16777048));
            long labelSize = TextUnits.pack(0.13F * height / scope.getDensity(), 4294967296L);
            // The label colour depends on flag, while both texts share the same weight and font
            // family.
            long labelColor = flag ? ColorUtils.fromArgb(4281236786L) : Palette.TEXT;
            long labelSpacing = TextUnits.emFromDouble(1.5);
            MeasuredText labelText = TextLayouter.measure(layouter, label, new TextStyle(labelColor, labelSize, weight, null, fontFamily, labelSpacing, null, 0, 0L, 16777048));
            // The measured width is taken from the high 32 bits of the size and cast to int before
            // halving, so each text is centred on centerX.
            float titleX = centerX - (int)(title.size >> 32) / 2.0F;
            // The title sits 18% down the cabin and the label halfway down, both measured from the
            // cabin top, so they move with progress.
            float titleY = 0.18F * cabinHeight + Float.intBitsToFloat(cabinTopBits);
            TextPainter.paint(scope, title,
                  (long)Float.floatToRawIntBits(titleX) << 32 | Float.floatToRawIntBits(titleY) & 0xffffffffL);
            float labelX = centerX - (int)(labelText.size >> 32) / 2.0F;
            float labelY = cabinHeight * 0.5F + Float.intBitsToFloat(cabinTopBits);
            TextPainter.paint(scope, labelText,
                  (long)Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL);
            // The lever also rises with progress: with height 200 its top is 72 at progress 0 and
            // 52 at progress 1.
            float leverTop = 0.36F * height - ((Number)progress.getValue()).floatValue() * height * 0.1F;
            long leverOrigin = (long)Float.floatToRawIntBits(0.78F * width) << 32
                  | Float.floatToRawIntBits(leverTop) & 0xffffffffL;
            DrawContext.drawRoundRect(scope, ColorUtils.fromArgb(4286414980L), leverOrigin,
                  (long)Float.floatToRawIntBits(width * 0.06F) << 32
                  | Float.floatToRawIntBits(gradientRadius) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                  null, 240);
            // Two bolts sit at 88% and 94% of the width at 0.48 × height; each is a dark circle of
            // radius 0.1 × height with a rim-coloured circle of radius 0.06 × height on top.
            for (Number fraction : (List<Number>)Lists.listOf(new Float[]{0.88F, 0.94F})) {
               long boltCenter = (long)Float.floatToRawIntBits(fraction.floatValue() * width) << 32
                     | Float.floatToRawIntBits(0.48F * height) & 0xffffffffL;
               DrawContext.drawCircle(scope, ColorUtils.fromArgb(4280164129L), tenthHeight, boltCenter, null, 120);
               DrawContext.drawCircle(scope, Palette.RIM, innerRadius, boltCenter, null, 120);
            }

            return unit;
         }
         default: {
            // Tap branch: the input is the tap position, and state receives each computed offset.
            TextFieldManager manager = (TextFieldManager)subject;
            FocusHandle focus = (FocusHandle)detail;
            TapHandler tapHandler = (TapHandler)extra;
            OffsetSink offsetSink = (OffsetSink)state;
            AlphaUtil position = (AlphaUtil)input;
            // A tap on an unfocused field only requests focus; on a focused field it shows the
            // keyboard when one is attached.
            if (!manager.hasFocus()) {
               FocusHandle.request(focus);
            } else {
               SoftKeyboard keyboard = manager.keyboard;
               if (keyboard != null) {
                  ((DefaultSoftKeyboard)keyboard).show();
               }
            }

            // Placing the cursor needs both focus, checked again after the request above, and flag
            // being true.
            if (manager.hasFocus() && flag) {
               // Outside selection mode the tap moves the cursor; in selection mode the position
               // is handed to tapHandler.
               if (manager.getSelectionMode() != SelectionMode.Selection) {
                  LayoutResult layout = manager.getLayoutResult();
                  if (layout != null) {
                     long packed = position.packed;
                     ValueHolder holder = manager.valueHolder;
                     ValueListener listener = manager.onValueChange;
                     // The packed tap position is turned into a text offset, which offsetSink
                     // receives before the value changes.
                     int offset = layout.getOffsetForPosition(packed, true);
                     offsetSink.push(offset);
                     // Collapse the selection to the tapped offset
                     listener.onChange(SelectionRange.copy((SelectionRange)holder.value, null, TextRanges.of(offset, offset), 5));
                     // Cursor mode is switched on only when the text is non-empty, so an empty
                     // field keeps its current mode.
                     if (((AnnotatedText)manager.textState.current).text.length() > 0) {
                        SelectionMode cursor = SelectionMode.Cursor;
                        manager.selectionModeState.setValue(cursor);
                     }
                  }
               } else {
                  tapHandler.onTap(position);
               }
            }

            return unit;
         }
      }
   }
}
