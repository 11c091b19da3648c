/*
 * Holds a single callable that switches on a small byte code and does one of many unrelated jobs.
 * Most branches draw shapes, lines and gradients onto a Drawing. Some set an accessibility
 * description, and some convert or filter a single value. Branch 20 builds an enter/exit
 * transition pair from two more instances of this class (codes 23 and 24), which supply the slide
 * offsets. Branches that only draw or set properties return the shared Unit value; the others
 * return the computed value.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * One class stands in for many small lambdas: the constructor fixes a code, and invoke dispatches
 * on it each time it is called.
 */
public final class DrawStepFunction implements Func1 {
   /**
    * Chooses the branch in invoke: codes 0 to 28 have their own branch, and any other value falls
    * through to the default tag lookup.
    */
   public final byte kind;

   public DrawStepFunction(byte kind) {
      this.kind = kind;
   }

   // Sizes and offsets are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      String missing = null;
      // The shared Unit result, returned by every branch that works only by side effect.
      Unit done = UnitResult.INSTANCE;
      switch (kind) {
         case 0: {
            Drawing drawing = (Drawing) value;
            // getClass is called only for its null check: a null argument throws
            // NullPointerException before anything is drawn. The same holds wherever getClass is
            // called on the argument below.
            drawing.getClass();
            // Fills the whole area with the accent color at 0.6 alpha and 4-unit corner radii on
            // both axes. The corner radii are packed the same way as offsets.
            Drawing.drawRect$default(drawing, ColorValue.copy$default(ColorValue.ACCENT, 0.6F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                  (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                  null, 246);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.06F, 0.0F, 0.0F, 0.0F, 14);
            // The shadow line sits 3 units below the bottom edge, so it falls just outside the
            // filled rectangle.
            float startY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) + 3.0F;
            // The low half is masked with 0xffffffffL because a negative float's int bits would
            // sign-extend and overwrite x in the high half. Every packing in this class uses the
            // same mask.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (drawing.getSize() >> 32));
            float endY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) + 3.0F;
            long widthBits = Float.floatToRawIntBits(width);
            // The end point keeps the shadow's y and takes the full width as x, so the 1.5-unit
            // line spans the drawing horizontally.
            Drawing.drawLine$default(drawing, shadow, start, Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32, 1.5F, 496);
            return done;
         }
         case 1: {
            AccessibilityTarget target = (AccessibilityTarget) value;
            target.getClass();
            Accessibility.setDescription(target, "Empty slot");
            return done;
         }
         case 2: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Drawing order matters here: a base fill comes first, then a translucent horizontal
            // gradient over it, then a stroked outline on top.
            Drawing.drawRect$default(drawing, ColorFactory.fromArgb(4279637786L), 0L, 0L,
                  (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                  null, 246);
            ColorValue[] colors = new ColorValue[3];
            long white = ColorValue.WHITE;
            colors[0] = new Color(white);
            long warm = ColorValue.copy$default(ColorFactory.fromArgb(4294955146L), 0.18F, 0.0F, 0.0F, 0.0F, 14);
            colors[1] = new Color(warm);
            long light = ColorValue.copy$default(ColorFactory.fromArgb(4294959792L), 0.45F, 0.0F, 0.0F, 0.0F, 14);
            colors[2] = new Color(light);
            // The gradient runs through three stops: opaque white first, then two colors at 0.18
            // and 0.45 alpha.
            Drawing.drawGradientRect$default(drawing, Brushes.horizontalGradient(0.0F, 0.0F, 14, Lists.listOf(colors)), 0L, 0L,
                  (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                  null, 246);
            // Passing a StrokeStyle outlines the rectangle with a 1.5-unit border instead of
            // filling it.
            Drawing.drawRect$default(drawing, ColorValue.copy$default(ColorValue.SHADOW, 0.08F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                  (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                  new StrokeStyle(1.5F, 0.0F, 0, 0, null, 30), 230);
            return done;
         }
         case 3: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            SurfacePainter.fillBackground(drawing, ColorFactory.fromArgb(4280690474L));
            return done;
         }
         case 4: {
            AccessibilityTarget target = (AccessibilityTarget) value;
            target.getClass();
            Accessibility.setDescription(target, "Blank tape, mixtape maker coming in 1.1");
            return done;
         }
         case 5: {
            ((Long) value).getClass();
            // The cast throws ClassCastException for a non-Long, and getClass throws for null.
            // Otherwise the value is ignored.
            return done;
         }
         case 6: {
            ((Long) value).getClass();
            return done;
         }
         case 7: {
            Object node = value;
            ComposeSetters setters;
            // A node that is not a ComposeSetters is treated as null, so it passes without any
            // check.
            if (node instanceof ComposeSetters) {
               setters = (ComposeSetters) node;
            } else {
               setters = null;
            }

            if (setters != null && setters.detached) {
               // Reports failure through Diagnostics when a detached node is applied. A node that
               // is not detached returns Unit unchanged.
               Diagnostics.fail$default("Apply is called on deactivated node " + node);
            }

            return done;
         }
         case 8:
            // Returns a Boolean that is false only for Placeholder keys, which makes this usable
            // as a filter.
            return !((ValueKey) value instanceof Placeholder);
         case 9: {
            Session session = (Session) value;
            // The cast is the only check: a wrong type throws ClassCastException, and a null
            // session returns Unit.
            return done;
         }
         case 10: {
            Handle handle = (Handle) value;
            // Narrows a Handle to DirectHandle, returning null for any other kind of handle.
            return handle instanceof DirectHandle ? (DirectHandle) handle : null;
         }
         case 11: {
            AccessibilityTarget target = (AccessibilityTarget) value;
            target.getClass();
            Accessibility.setDescription(target, "Level meter");
            return done;
         }
         case 12: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Dot grid. The spacing is a ninth of Angle.shortSide(size), and the dot radius is
            // 0.28 of the spacing. For example, if shortSide gives 90 for a 180×90 area, then
            // spacing is 10, radius is 2.8, columns is 18 and rows is 9.
            float spacing = Angle.shortSide(drawing.getSize()) / 9.0F;
            float radius = spacing * 0.28F;
            int columns = (int) (Float.intBitsToFloat((int) (drawing.getSize() >> 32)) / spacing);
            int rows = (int) (Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) / spacing);
            // Centres the grid. The leftover width after (columns - 1) steps is split equally:
            // with the numbers above, (180 - 170) / 2 = 5 on each side.
            float marginX = (Float.intBitsToFloat((int) (drawing.getSize() >> 32)) - (columns - 1) * spacing) / 2.0F;
            float marginY = (Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) - (rows - 1) * spacing) / 2.0F;
            for (int row = 0; row < rows; row++) {
               for (int column = 0; column < columns; column++) {
                  // odd rows are shifted by half a step
                  float x = column * spacing + marginX + (row % 2 == 1 ? spacing / 2.0F : 0.0F);
                  // Odd rows shift right by half a step, which can push their last dot past the
                  // right edge. Dots whose centre lies beyond width - radius are skipped.
                  if (!(x > Float.intBitsToFloat((int) (drawing.getSize() >> 32)) - radius)) {
                     long center = (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(row * spacing + marginY) & 0xffffffffL;
                     long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.12F, 0.0F, 0.0F, 0.0F, 14);
                     long zeroBits = Float.floatToRawIntBits(0.0F);
                     // A shadow circle is drawn 0.35 radius below each dot centre, then the accent
                     // dot is drawn over it at the centre.
                     Drawing.drawCircle$default(drawing, shadow, radius,
                           PackedOffset.plus(center, Float.floatToRawIntBits(0.35F * radius) & 0xffffffffL | zeroBits << 32),
                           null, 120);
                     Drawing.drawCircle$default(drawing, ColorValue.copy$default(ColorValue.ACCENT, 0.8F, 0.0F, 0.0F, 0.0F, 14), radius, center, null, 120);
                  }
               }
            }
            return done;
         }
         case 13: {
            MatchResultValue match = (MatchResultValue) value;
            match.getClass();
            String digits = match.matcher.group();
            digits.getClass();
            // Pads the matched digits on the left with '0' through the library's default padStart
            // length. Branch 14 below does exactly the same.
            return Strings.padStart$default(digits, '0');
         }
         case 14: {
            MatchResultValue match = (MatchResultValue) value;
            match.getClass();
            String digits = match.matcher.group();
            digits.getClass();
            return Strings.padStart$default(digits, '0');
         }
         case 15: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Draws a 4-unit accent line along the top edge, from (0,0) to (width,0). It then
            // draws a 1.5-unit shadow line at y = 4 across the full width.
            Drawing.drawLine$default(drawing, ColorValue.copy$default(ColorValue.ACCENT, 0.7F, 0.0F, 0.0F, 0.0F, 14),
                  (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                  (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawing.getSize() >> 32))) << 32
                  | Float.floatToRawIntBits(0.0F) & 0xffffffffL, 4.0F, 496);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.35F, 0.0F, 0.0F, 0.0F, 14);
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL;
            long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawing.getSize() >> 32)));
            Drawing.drawLine$default(drawing, shadow, start, Float.floatToRawIntBits(4.0F) & 0xffffffffL | widthBits << 32, 1.5F, 496);
            return done;
         }
         case 16: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Ring radius is half of Angle.shortSide(size). For example, with r = 50 the outer
            // ring stroke is 3, the shadow ring has radius 47 and drops by 1, and the filled inner
            // dot has radius 21.
            float radius = Angle.shortSide(drawing.getSize()) / 2.0F;
            long accent = ColorValue.ACCENT;
            Drawing.drawCircle$default(drawing, ColorValue.copy$default(accent, 0.35F, 0.0F, 0.0F, 0.0F, 14), radius, drawing.getCenter(),
                  new StrokeStyle(radius * 0.06F, 0.0F, 0, 0, null, 30), 104);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.1F, 0.0F, 0.0F, 0.0F, 14);
            long center = drawing.getCenter();
            float drop = radius * 0.02F;
            // The shadow ring is offset downward by drop and also uses drop as its stroke width,
            // so it reads as a thin shade under the main ring.
            Drawing.drawCircle$default(drawing, shadow, radius * 0.94F,
                  PackedOffset.plus(center,
                  (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(drop) & 0xffffffffL),
                  new StrokeStyle(drop, 0.0F, 0, 0, null, 30), 104);
            Drawing.drawCircle$default(drawing, ColorValue.copy$default(accent, 0.25F, 0.0F, 0.0F, 0.0F, 14), radius * 0.42F, drawing.getCenter(), null, 120);
            return done;
         }
         case 17: {
            PackedOffset[] corners = new PackedOffset[4];
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Everything scales from shortSide. If it is 100, the corner radius is 14, inset 7,
            // sparkle size 3.85, inner-border offset 1.75, size reduction 3.5 and border stroke
            // 0.84.
            float cornerRadius = Angle.shortSide(drawing.getSize()) * 0.14F;
            long radii = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            float inset = Angle.shortSide(drawing.getSize()) * 0.07F;
            // The accent rectangle is drawn first and shifted down by 0.3 inset, so only its lower
            // edge peeks out below the gradient card drawn next.
            Drawing.drawRect$default(drawing, ColorValue.copy$default(ColorValue.ACCENT, 0.4F, 0.0F, 0.0F, 0.0F, 14),
                  (long) Float.floatToRawIntBits(0.0F) << 32
                  | Float.floatToRawIntBits(0.3F * inset) & 0xffffffffL, drawing.getSize(), radii, null, 240);
            ColorValue[] colors = new ColorValue[2];
            long top = ColorFactory.fromArgb(4282006334L);
            colors[0] = new Color(top);
            long bottom = ColorFactory.fromArgb(4279637528L);
            colors[1] = new Color(bottom);
            // The card body is a vertical gradient between the two ARGB colors, sharing the same
            // corner radii.
            Drawing.drawGradientRect$default(drawing, Brushes.verticalGradient(0.0F, 0.0F, 14, Lists.listOf(colors)), 0L, drawing.getSize(), radii, null, 242);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.12F, 0.0F, 0.0F, 0.0F, 14);
            float edge = 0.25F * inset;
            long edgeOffset = (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (drawing.getSize() >> 32));
            float halfInset = 0.5F * inset;
            float innerHeight = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) - halfInset;
            // The inner border starts at (edge, edge) and is shrunk by half an inset on each axis.
            // This keeps the stroke inside the card.
            Drawing.drawRect$default(drawing, shadow, edgeOffset,
                  (long) Float.floatToRawIntBits(width - halfInset) << 32
                  | Float.floatToRawIntBits(innerHeight) & 0xffffffffL, radii, new StrokeStyle(0.12F * inset, 0.0F, 0, 0, null, 30),
                  224);
            float sparkleSize = inset * 0.55F;
            // Four sparkle centres sit one inset in from each corner, in the order top-left,
            // top-right, bottom-left, bottom-right.
            long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
            corners[0] = new PackedOffset(topLeft);
            long topRight = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawing.getSize() >> 32)) - inset) << 32
                  | Float.floatToRawIntBits(inset) & 0xffffffffL;
            corners[1] = new PackedOffset(topRight);
            float bottomY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) - inset;
            long insetBits = Float.floatToRawIntBits(inset);
            long bottomLeft = Float.floatToRawIntBits(bottomY) & 0xffffffffL | insetBits << 32;
            corners[2] = new PackedOffset(bottomLeft);
            float rightX = Float.intBitsToFloat((int) (drawing.getSize() >> 32)) - inset;
            float lowerY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) - inset;
            long bottomRight = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(lowerY) & 0xffffffffL;
            corners[3] = new PackedOffset(bottomRight);
            Iterator iterator = Lists.listOf(corners).iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object corner = iterator.next();
               int next = index + 1;
               // The index can only go negative if the counter overflows. That case is reported
               // through Lists.throwIndexOverflow.
               if (index < 0) {
                  Lists.throwIndexOverflow();
                  throw null;
               }
               // Each sparkle gets a different rotation, 20 + 37·index: 20, 57, 94 and 131 for the
               // four corners.
               SparkleDrawer.drawSparkle(drawing, ((PackedOffset) corner).value, sparkleSize, 20.0F + index * 37.0F, 0.15F);
               index = next;
            }
            return done;
         }
         case 18: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            long accent = ColorValue.copy$default(ColorValue.ACCENT, 0.7F, 0.0F, 0.0F, 0.0F, 14);
            float height = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            long start = (long) Float.floatToRawIntBits(0.0F) << 32
                  | Float.floatToRawIntBits(height) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (drawing.getSize() >> 32));
            float endY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            // Mirror of branch 15 for the bottom edge. A 4-unit accent line runs along y = height,
            // and the 1.5-unit shadow sits 4 units above it.
            Drawing.drawLine$default(drawing, accent, start,
                  (long) Float.floatToRawIntBits(width) << 32
                  | Float.floatToRawIntBits(endY) & 0xffffffffL, 4.0F, 496);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.35F, 0.0F, 0.0F, 0.0F, 14);
            float shadowY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) - 4.0F;
            long shadowStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(shadowY) & 0xffffffffL;
            float shadowWidth = Float.intBitsToFloat((int) (drawing.getSize() >> 32));
            float shadowEndY = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) - 4.0F;
            Drawing.drawLine$default(drawing, shadow, shadowStart,
                  (long) Float.floatToRawIntBits(shadowWidth) << 32
                  | Float.floatToRawIntBits(shadowEndY) & 0xffffffffL, 1.5F, 496);
            return done;
         }
         case 19: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            long accent = ColorValue.copy$default(ColorValue.ACCENT, 0.7F, 0.0F, 0.0F, 0.0F, 14);
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float height = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            // Vertical version for the left edge. A 4-unit accent line runs down x = 0, and the
            // 1.5-unit shadow runs down x = 4.
            Drawing.drawLine$default(drawing, accent, start,
                  (long) Float.floatToRawIntBits(0.0F) << 32
                  | Float.floatToRawIntBits(height) & 0xffffffffL, 4.0F, 496);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.35F, 0.0F, 0.0F, 0.0F, 14);
            long shadowStart = (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float shadowHeight = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            Drawing.drawLine$default(drawing, shadow, shadowStart,
                  (long) Float.floatToRawIntBits(4.0F) << 32
                  | Float.floatToRawIntBits(shadowHeight) & 0xffffffffL, 1.5F, 496);
            return done;
         }
         case 20: {
            ((Scope) value).getClass();
            // The enter side combines a 250 ms fade with a 300 ms slide. The slide offset comes
            // from branch 23, so it starts one third of the size back.
            EnterAnim fadeIn = EnterAnims.fade(Timings.tween(250, 6, null));
            TimingSpec slideInSpec = Timings.tween(300, 6, null);
            DrawStepFunction slideInOffset = new DrawStepFunction((byte) 23);
            OffsetFunction slideIn = new OffsetFunction(slideInOffset, (byte) 0);
            EnterAnim enter = fadeIn.plus(new EnterAnim(new TransitionParts(null, new SlideSpec(slideIn, slideInSpec), null, null, 125)));
            TimingSpec fadeOutSpec = Timings.tween(200, 6, null);
            // The exit side fades to 0.0 over 200 ms and slides over 300 ms. Its offset comes from
            // branch 24, which moves by the full size.
            ExitAnim fadeOut = new ExitAnim(new TransitionParts(new FadeSpec(0.0F, fadeOutSpec), null, null, null, 126));
            TimingSpec slideOutSpec = Timings.tween(300, 6, null);
            DrawStepFunction slideOutOffset = new DrawStepFunction((byte) 24);
            OffsetFunction slideOut = new OffsetFunction(slideOutOffset, (byte) 1);
            ExitAnim exit = fadeOut.plus(new ExitAnim(new TransitionParts(null, new SlideSpec(slideOut, slideOutSpec), null, null, 125)));
            return new TransitionPair(enter, exit);
         }
         case 21: {
            Message message = (Message) value;
            // Returns the message payload, or null when there is no message.
            return message != null ? message.payload : missing;
         }
         case 22: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Draws a glow over the full size. Both size arguments are 0.06 of shortSide.
            SparkleDrawer.drawGlow(drawing, drawing.getSize(), Angle.shortSide(drawing.getSize()) * 0.06F,
                  0.06F * Angle.shortSide(drawing.getSize()), ColorFactory.fromArgb(4278848011L));
            return done;
         }
         case 23:
            // Integer division truncates toward zero before negation: an input of 90 gives -30,
            // and 100 gives -33.
            return -((Integer) value).intValue() / 3;
         case 24:
            // Gives the full negated size, so 90 gives -90.
            return -((Integer) value).intValue();
         case 25: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Corner radius is 0.06 of shortSide, so 100 gives 6.
            float cornerRadius = Angle.shortSide(drawing.getSize()) * 0.06F;
            long radii = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            Drawing.drawRect$default(drawing, ColorValue.copy$default(ColorFactory.fromArgb(4279968560L), 0.12F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, radii, null, 246);
            ColorValue[] colors = new ColorValue[4];
            long shadow = ColorValue.SHADOW;
            long faint = ColorValue.copy$default(shadow, 0.1F, 0.0F, 0.0F, 0.0F, 14);
            colors[0] = new Color(faint);
            long white = ColorValue.WHITE;
            colors[1] = new Color(white);
            colors[2] = new Color(white);
            long fainter = ColorValue.copy$default(shadow, 0.04F, 0.0F, 0.0F, 0.0F, 14);
            colors[3] = new Color(fainter);
            List stops = Lists.listOf(colors);
            float width = Float.intBitsToFloat((int) (drawing.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            long end = (long) Float.floatToRawIntBits(width) << 32
                  | Float.floatToRawIntBits(height) & 0xffffffffL;
            // The four-stop gradient runs from the packed origin 0L to (width, height), so it
            // crosses the card diagonally. The stops fade in from faint shadow, hold white, then
            // fade out.
            Drawing.drawGradientRect$default(drawing, new Gradient(stops, null, 0L, end), 0L, 0L, radii, null, 246);
            return done;
         }
         case 26: {
            ThemeName theme = (ThemeName) value;
            theme.getClass();
            // Returns the enum constant's declared name.
            return theme.name();
         }
         case 27: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            // Draws a light accent fill, then a faint shadow outline shifted 2 units down, then a
            // 2.5-unit accent border on top. The order keeps the border above the shadow.
            float cornerRadius = Angle.shortSide(drawing.getSize()) * 0.06F;
            long radii = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            long accent = ColorValue.ACCENT;
            Drawing.drawRect$default(drawing, ColorValue.copy$default(accent, 0.1F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, radii, null, 246);
            Drawing.drawRect$default(drawing, ColorValue.copy$default(ColorValue.SHADOW, 0.1F, 0.0F, 0.0F, 0.0F, 14),
                  (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL,
                  drawing.getSize(), radii, new StrokeStyle(1.5F, 0.0F, 0, 0, null, 30), 224);
            Drawing.drawRect$default(drawing, ColorValue.copy$default(accent, 0.75F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, radii,
                  new StrokeStyle(2.5F, 0.0F, 0, 0, null, 30), 230);
            return done;
         }
         case 28: {
            Drawing drawing = (Drawing) value;
            drawing.getClass();
            ColorValue[] colors = new ColorValue[2];
            long accent = ColorValue.ACCENT;
            long bar = ColorValue.copy$default(accent, 0.8F, 0.0F, 0.0F, 0.0F, 14);
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float height = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            // A 5-unit accent bar runs down the left edge, and a 2-unit shadow line runs beside it
            // at x = 5.
            Drawing.drawLine$default(drawing, bar, start,
                  (long) Float.floatToRawIntBits(0.0F) << 32
                  | Float.floatToRawIntBits(height) & 0xffffffffL, 5.0F, 496);
            long shadow = ColorValue.copy$default(ColorValue.SHADOW, 0.5F, 0.0F, 0.0F, 0.0F, 14);
            long shadowStart = (long) Float.floatToRawIntBits(5.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float shadowHeight = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            Drawing.drawLine$default(drawing, shadow, shadowStart,
                  (long) Float.floatToRawIntBits(5.0F) << 32
                  | Float.floatToRawIntBits(shadowHeight) & 0xffffffffL, 2.0F, 496);
            long white = ColorValue.WHITE;
            colors[0] = new Color(white);
            long glow = ColorValue.copy$default(accent, 0.22F, 0.0F, 0.0F, 0.0F, 14);
            colors[1] = new Color(glow);
            List stops = Lists.listOf(colors);
            // The horizontal gradient spans from 0.7 to 1.0 of the width, matching the strip it is
            // painted into. It fades from white to accent at 0.22 alpha.
            Gradient gradient = Brushes.horizontalGradient(Float.intBitsToFloat((int) (drawing.getSize() >> 32)) * 0.7F,
                  Float.intBitsToFloat((int) (drawing.getSize() >> 32)), 8, stops);
            long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawing.getSize() >> 32)) * 0.7F) << 32
                  | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float glowWidth = Float.intBitsToFloat((int) (drawing.getSize() >> 32)) * 0.3F;
            float glowHeight = Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
            long glowWidthBits = Float.floatToRawIntBits(glowWidth);
            // The strip starts at 0.7 of the width, is 0.3 of the width wide and covers the full
            // height.
            Drawing.drawPath$default(drawing, gradient, topLeft, Float.floatToRawIntBits(glowHeight) & 0xffffffffL | glowWidthBits << 32, 0.0F, null,
                  120);
            return done;
         }
         default:
            // Any code without a branch returns whatever Tags.tagOf gives for the value.
            return Tags.tagOf(value);
      }
   }
}
