/*
 * Paints one of sixteen decorative figures onto a DrawContext, picked by kind: values 0 to 14 each
 * have a branch and any other value takes the default one. Most branches unpack width and height
 * from the high and low floats of context.d(), scale fixed fractions of them into points, and
 * colour the result from the ColorScheme or from fixed colours. kind and style are fixed at
 * construction, so an instance paints the same figure on every call, and invoke returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

// Sizes and offsets are packed as two float bit patterns: x in the high word, y in the low word.
public final class ShapePainter implements Callback
{
	/**
	 * Branch selector read on every invoke; values 0 and 5 paint the same accent fill.
	 */
	public final byte kind;

	/**
	 * Colour source: accent is read by most branches, while railInk, rail, face and talk are read
	 * by a few.
	 */
	public final ColorScheme style;

	public ShapePainter(ColorScheme style, byte kind)
	{
		this.kind = kind;
		this.style = style;
	}

	@Override
	public final Object invoke(Object obj)
	{
		byte kind = this.kind;
		// Stripe index advanced only by case 8's loop; every other branch leaves it at zero.
		int i = 0;
		ColorScheme style = this.style;
		Unit unit = Unit.INSTANCE;
		switch (kind)
		{
			// Single accent fill; case 5 is identical, so a change here may need repeating there.
			case 0:
			{
				DrawContext context = (DrawContext) obj;
				DrawContext.drawRect(context, style.accent, 0L, 0L, null, 126);
				return unit;
			}
			case 1:
			{
				DrawContext context = (DrawContext) obj;
				// The band spans 6% to 24% of the height. For a height of 100, top is 6 and bottom
				// is 24, so the dark rect starts at (0, 6) and is 18 tall across the full width.
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				float top = height * 0.06F;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float bottom = height * 0.24F;
				long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
				DrawContext.drawRect(context, Color.copy(Color.BLACK, 0.35F, 0.0F, 0.0F, 0.0F, 14), offset, (long) Float.floatToRawIntBits(width - 0.0F) << 32 | Float.floatToRawIntBits(bottom - top) & 0xffffffffL, null, 120);
				// Accent line along the band's lower edge at y = bottom, from x 0 to the full
				// width, with a stroke of 0.008 of the height (0.8 for a height of 100).
				DrawContext.drawLine(context, Color.copy(style.accent, 0.8F, 0.0F, 0.0F, 0.0F, 14), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32))) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, height * 0.008F, 496);
				return unit;
			}
			case 2:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				long accent = style.accent;
				float wedgeHeight = height;
				// Both wedges share width and height and differ only in their two fraction
				// arguments and their colour; the second takes element 1 of style.talk.
				PlayerUiHelpers.drawWedgeShape(context, width, wedgeHeight, -0.3F, 0.14F, accent);
				PlayerUiHelpers.drawWedgeShape(context, width, wedgeHeight, -0.12F, 0.05F, ((Color) style.talk.get(1)).a);
				return unit;
			}
			case 3:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				// A triangle whose points are (0, h/2), (0.45w, 0) and (0.45w, h), so its apex
				// sits on the left edge at mid-height.
				PathBuilder wrapper = PathFactory.createPathWrapper();
				wrapper.h(0.0F, height / 2.0F);
				wrapper.g(width * 0.45F, 0.0F);
				wrapper.g(width * 0.45F, height);
				wrapper.d();
				DrawContext.drawPath(context, wrapper, style.railInk, null, 60);
				// Mirror image about the vertical centre, with its apex on the right edge and its
				// base at 0.55 of the width. This leaves a gap of 0.1 of the width between the
				// two; for a width of 200 the bases sit at 90 and 110.
				PathBuilder wrapper2 = PathFactory.createPathWrapper();
				wrapper2.h(width, height / 2.0F);
				wrapper2.g(width * 0.55F, 0.0F);
				wrapper2.g(width * 0.55F, height);
				wrapper2.d();
				DrawContext.drawPath(context, wrapper2, style.railInk, null, 60);
				return unit;
			}
			case 4:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				// Points are fractions of width and height handed to drawPolygonOutline, and the
				// last argument differs per shape (0.75, 0.5, 0.6, 0.35).
				LabeledButton[] firstShape = new LabeledButton[3];
				Float x1 = Float.valueOf(0.0F);
				Float y1 = Float.valueOf(0.12F);
				firstShape[0] = new LabeledButton(x1, y1);
				Float x2 = Float.valueOf(0.55F);
				Float y2 = Float.valueOf(0.08F);
				firstShape[1] = new LabeledButton(x2, y2);
				Float x3 = Float.valueOf(0.3F);
				Float y3 = Float.valueOf(0.2F);
				firstShape[2] = new LabeledButton(x3, y3);
				ColorScheme style2 = this.style;
				PlayerUiHelpers.drawPolygonOutline(context, style2, width, height, firstShape, 0.75F);
				// The boxed values are shared across shapes. x3 (0.3) is the second value of this
				// shape's last point, and x1 (0.0) and y1 (0.12) reappear in the next shape, so
				// editing those variables moves two shapes.
				PlayerUiHelpers.drawPolygonOutline(context, style2, width, height, new LabeledButton[]{new LabeledButton(Float.valueOf(0.7F), Float.valueOf(0.16F)), new LabeledButton(Float.valueOf(1.0F), Float.valueOf(0.1F)), new LabeledButton(Float.valueOf(1.0F), x3)}, 0.5F);
				PlayerUiHelpers.drawPolygonOutline(context, style2, width, height, new LabeledButton[]{new LabeledButton(x1, Float.valueOf(0.78F)), new LabeledButton(Float.valueOf(0.35F), Float.valueOf(0.7F)), new LabeledButton(y1, Float.valueOf(0.86F))}, 0.6F);
				PlayerUiHelpers.drawPolygonOutline(context, style2, width, height, new LabeledButton[]{new LabeledButton(Float.valueOf(0.6F), Float.valueOf(0.74F)), new LabeledButton(Float.valueOf(1.0F), Float.valueOf(0.66F)), new LabeledButton(Float.valueOf(0.85F), Float.valueOf(0.8F))}, 0.35F);
				return unit;
			}
			// Same accent fill as case 0.
			case 5:
			{
				DrawContext context = (DrawContext) obj;
				DrawContext.drawRect(context, style.accent, 0L, 0L, null, 126);
				return unit;
			}
			case 6:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				// Quadrilateral in the top-right corner through (0.52w, 0), (w, 0), (w, 0.12h) and
				// (0.62w, 0.36h).
				PathBuilder wrapper = PathFactory.createPathWrapper();
				wrapper.h(0.52F * width, 0.0F);
				wrapper.g(width, 0.0F);
				wrapper.g(width, height * 0.12F);
				wrapper.g(0.62F * width, height * 0.36F);
				wrapper.d();
				DrawContext.drawPath(context, wrapper, Color.copy(style.face.a, 0.92F, 0.0F, 0.0F, 0.0F, 14), null, 60);
				// The same path is drawn a second time, after the face-coloured pass, with a
				// StrokeStyle of 0.006 of the height.
				DrawContext.drawPath(context, wrapper, Color.copy(Color.WHITE, 0.18F, 0.0F, 0.0F, 0.0F, 14), new StrokeStyle(height * 0.006F, 0.0F, 0, 0, null, 30), 52);
				return unit;
			}
			case 7:
			{
				DrawContext context = (DrawContext) obj;
				// Fixed-colour base fill, then a dot grid, then an accent-tinted fill over
				// everything; this order puts the dots beneath the tint.
				DrawContext.drawRect(context, ColorUtils.fromArgb(4280164388L), 0L, 0L, null, 126);
				// Grid spacing is width / 14, and the 15 columns sit at 0 to 14 cells, so the last
				// column lies on the right edge. For a width of 280, a cell is 20 and each dot's
				// radius is 1.6.
				float cell = Float.intBitsToFloat((int) (context.d() >> 32)) / 14.0F;
				for (int column = 0; column < 15; column++)
				{
					// Rows are fixed at 31, reaching 30 cells down (600 for a width of 280)
					// whatever the height. The parity test keeps only cells where column + row is
					// even, which gives a checkerboard of dots.
					for (int row = 0; row < 31; row++)
					{
						if ((column + row) % 2 == 0)
							DrawContext.drawCircle(context, Color.copy(Color.WHITE, 0.035F, 0.0F, 0.0F, 0.0F, 14), cell * 0.08F, (long) Float.floatToRawIntBits(column * cell) << 32 | Float.floatToRawIntBits(row * cell) & 0xffffffffL, null, 120);
					}
				}

				DrawContext.drawRect(context, Color.copy(style.accent, 0.22F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 126);
				return unit;
			}
			case 8:
			{
				DrawContext context = (DrawContext) obj;
				// The accent is followed by three fixed colours; the list size sets the stripe
				// pitch.
				List colors = Lists.of(new Color[]{new Color(style.accent), new Color(ColorUtils.fromArgb(4293949982L)), new Color(ColorUtils.fromArgb(4293212462L)), new Color(ColorUtils.fromArgb(4281233368L))});
				// The pitch is height / 4, and each stripe starts at i * pitch and is 0.8 of the
				// pitch tall. For a height of 100, the stripes start at 0, 25, 50 and 75, and each
				// is 20 tall with a gap of 5.
				float stripe = Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) / colors.size();
				for (Object element : colors)
				{
					int next = i + 1;

					// i goes negative only if the counter wraps past Integer.MAX_VALUE; in that
					// case Lists.throwIndexOverflow runs and throw null ends the branch.
					if (i < 0)
					{
						Lists.throwIndexOverflow();
						throw null;
					}

					DrawContext.drawRect(context, ((Color) element).a, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(i * stripe) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32))) << 32 | Float.floatToRawIntBits(stripe * 0.8F) & 0xffffffffL, null, 120);
					i = next;
				}

				return unit;
			}
			case 9:
			{
				DrawContext context = (DrawContext) obj;
				// Both arguments scale the width, not the height. For a width of 100, the first
				// call gets 18 and 16, and the second gets 38 and 6 with talk element 1's colour.
				Highlights.draw(context, Float.intBitsToFloat((int) (context.d() >> 32)) * 0.18F, Float.intBitsToFloat((int) (context.d() >> 32)) * 0.16F, style.accent);
				Highlights.draw(context, Float.intBitsToFloat((int) (context.d() >> 32)) * 0.38F, Float.intBitsToFloat((int) (context.d() >> 32)) * 0.06F, ((Color) style.talk.get(1)).a);
				return unit;
			}
			case 10:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				// A closed curved outline: the e calls take six coordinates and the g call takes
				// two, all as fractions of width and height.
				PathBuilder wrapper = PathFactory.createPathWrapper();
				wrapper.h(0.0F, 0.08F * height);
				wrapper.e(width * 0.5F, 0.02F * height, width * 0.95F, 0.2F * height, 0.86F * width, 0.5F * height);
				wrapper.e(0.8F * width, 0.72F * height, width * 0.4F, 0.7F * height, width * 0.55F, 0.92F * height);
				wrapper.g(0.25F * width, 0.92F * height);
				wrapper.e(width * 0.1F, 0.7F * height, width * 0.62F, 0.66F * height, 0.66F * width, 0.48F * height);
				wrapper.e(0.7F * width, 0.26F * height, width * 0.4F, 0.18F * height, 0.0F, 0.22F * height);
				wrapper.d();
				// The path is filled with a three-stop Gradient built from rail.a scaled by 1.25,
				// 1 and 0.7, and given 0L and the packed (width, height). The same path is then
				// outlined with a black-based stroke 0.006 of the width wide.
				DrawContext.drawPathBrush(context, wrapper, new Gradient(Lists.of(new Color[]{new Color(TapeDeckScreensKt.scaleColor(1.25F, style.rail.a)), new Color(style.rail.a), new Color(TapeDeckScreensKt.scaleColor(0.7F, style.rail.a))}), null, 0L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL), 0.0F, null, 60);
				DrawContext.drawPath(context, wrapper, Color.copy(Color.BLACK, 0.3F, 0.0F, 0.0F, 0.0F, 14), new StrokeStyle(width * 0.006F, 0.0F, 0, 0, null, 30), 52);
				return unit;
			}
			case 11:
			{
				DrawContext context = (DrawContext) obj;
				// The same segment is drawn twice. First comes a white-based, 3-wide line from (0,
				// 0.2h) to (w, 0.62h). Then comes a 6-wide accent line whose y values come from
				// ComposeNode.offsetPosition with the same 0.2 and 0.62 fractions and 10.
				long shadow = Color.copy(Color.WHITE, 0.35F, 0.0F, 0.0F, 0.0F, 14);
				long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.2F) & 0xffffffffL;
				DrawContext.drawLine(context, shadow, start, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.62F) & 0xffffffffL, 3.0F, 496);
				DrawContext.drawLine(context, style.accent, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(ComposeNode.offsetPosition((int) (context.d() & 0xffffffffL), 0.2F, 10.0F)) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32))) << 32 | Float.floatToRawIntBits(ComposeNode.offsetPosition((int) (context.d() & 0xffffffffL), 0.62F, 10.0F)) & 0xffffffffL, 6.0F, 496);
				return unit;
			}
			case 12:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				// Slanted band rising from left to right: it spans y 0.62h to 0.74h at the left
				// edge and 0.22h to 0.34h at the right, filled with accent.
				PathBuilder wrapper = PathFactory.createPathWrapper();
				wrapper.h(0.0F, 0.62F * height);
				wrapper.g(width, 0.22F * height);
				wrapper.g(width, 0.34F * height);
				wrapper.g(0.0F, 0.74F * height);
				wrapper.d();
				DrawContext.drawPath(context, wrapper, Color.copy(style.accent, 0.85F, 0.0F, 0.0F, 0.0F, 14), null, 60);
				// Four chevrons, each through (x, y), (x + 0.05w, y + 0.03h) and (x, y + 0.06h)
				// and stroked 0.012 of the width wide. Each is placed by ComposeNode.stepPosition
				// from the loop index.
				for (int index = 0; index < 4; index++)
				{
					float step = index;
					float x = ComposeNode.stepPosition(step, 0.08F, 0.62F, width);
					float y = ComposeNode.stepPosition(step, 0.0F, 0.12F, height);
					PathBuilder arrow = PathFactory.createPathWrapper();
					arrow.h(x, y);
					arrow.g(0.05F * width + x, y + height * 0.03F);
					arrow.g(x, y + height * 0.06F);
					DrawContext.drawPath(context, arrow, style.accent, new StrokeStyle(width * 0.012F, 0.0F, 0, 0, null, 30), 52);
				}

				// A 4-by-6 grid of squares, each side 0.014 of the width. The width is used for
				// both sides so they stay square whatever the height, and stepPosition places them
				// per row and column.
				for (int row = 0; row < 4; row++)
				{
					for (int column = 0; column < 6; column++)
					{
						DrawContext.drawRect(context, Color.copy(style.accent, 0.5F, 0.0F, 0.0F, 0.0F, 14), (long) Float.floatToRawIntBits(ComposeNode.stepPosition(column, 0.035F, 0.06F, width)) << 32 | Float.floatToRawIntBits(ComposeNode.stepPosition(row, 0.025F, 0.84F, height)) & 0xffffffffL, (long) Float.floatToRawIntBits(0.014F * width) << 32 | Float.floatToRawIntBits(0.014F * width) & 0xffffffffL, null, 120);
					}
				}

				return unit;
			}
			case 13:
			{
				DrawContext context = (DrawContext) obj;
				float width = Float.intBitsToFloat((int) (context.d() >> 32));
				float height = Float.intBitsToFloat((int) (context.d() & 0xffffffffL));
				// Three triangles fan from (w, 0.66h) down to the bottom edge, each 0.04 of the
				// width across at its base. The colour argument falls through 0.8, 0.6 and 0.4 as
				// step goes 0, 1, 2.
				for (int index = 0; index < 3; index++)
				{
					float step = (float) index;
					float x = ComposeNode.stepPosition(step, 0.1F, 0.48F, width);
					PathBuilder wrapper = PathFactory.createPathWrapper();
					wrapper.h(width, 0.66F * height);
					wrapper.g(x, height);
					wrapper.g(x + width * 0.04F, height);
					wrapper.d();
					DrawContext.drawPath(context, wrapper, Color.copy(style.accent, 0.8F - step * 0.2F, 0.0F, 0.0F, 0.0F, 14), null, 60);
				}

				return unit;
			}
			case 14:
			{
				DrawContext context = (DrawContext) obj;
				// The line pitch is height / 90, and each line is 0.4 of the pitch thick. For a
				// height of 180, the step is 2 and the lines are 0.8 thick at y = 0, 2, 4 and so
				// on below 180. A height of 0 gives a step of 0, and the loop then never runs
				// because 0 < 0 fails.
				float step = Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) / 90.0F;
				for (float y = 0.0F; y < Float.intBitsToFloat((int) (context.d() & 0xffffffffL)); y += step)
				{
					DrawContext.drawLine(context, Color.copy(Color.BLACK, 0.14F, 0.0F, 0.0F, 0.0F, 14), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, step * 0.4F, 496);
				}

				List colors = Lists.of(new Color[]{new Color(Color.TRANSPARENT), new Color(Color.copy(style.accent, 0.1F, 0.0F, 0.0F, 0.0F, 14)), new Color(Color.copy(Color.BLACK, 0.45F, 0.0F, 0.0F, 0.0F, 14))});
				long center = context.b0();
				long size = context.d();
				// Masking the sign bit takes the absolute value of both floats, and the radius is
				// 0.62 of the larger one, e.g. 124 for a 200 by 100 box. b0() is passed as the
				// gradient's second argument.
				float radius = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (size & 0x7fffffffL))) * 0.62F;
				SweepGradient gradient = new Gradient(colors, center, radius);
				// Corner radius is 0.12 of Angle.minDimension of the packed size, used for both
				// corner axes.
				float corner = Angle.minDimension(context.d()) * 0.12F;
				DrawContext.drawRoundRect(context, gradient, 0L, 0L, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 246);
				return unit;
			}
			default:
			{
				DrawContext context = (DrawContext) obj;
				// A thick diagonal runs from (0.08w, 0.82h) to (0.92w, 0.18h), with a thickness of
				// 0.36 of the height.
				float thickness = Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.36F;
				DrawContext.drawLine(context, style.rail.a, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32)) * 0.08F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.82F) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32)) * 0.92F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.18F) & 0xffffffffL, thickness, 480);
				long shade = Color.copy(Color.WHITE, 0.06F, 0.0F, 0.0F, 0.0F, 14);
				// A 2-wide faint line follows the same diagonal shifted up by half the thickness.
				// For a height of 50, the thickness is 18, so its ends sit at y 32 and 0 instead
				// of 41 and 9.
				float half = thickness / 2.0F;
				DrawContext.drawLine(context, shade, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32)) * 0.08F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.82F - half) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() >> 32)) * 0.92F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (context.d() & 0xffffffffL)) * 0.18F - half) & 0xffffffffL, 2.0F, 480);
				return unit;
			}
		}
	}
}
