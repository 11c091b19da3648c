/*
 * One callback class whose behaviour is picked by a tag byte. Tags select no-op handlers, a name
 * and description formatter, a popup refresh, a query for text-processing activities, drawing
 * routines for decorative widgets, fixed accessibility labels, and restorers that rebuild saved
 * style values from lists. invoke switches on the tag and casts its argument to the type that
 * branch expects, so each instance must only be given that kind of argument or a
 * ClassCastException follows. Any tag without its own branch falls to the default, which wraps an
 * Integer in a CodeValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MultiCallback implements Callback
{
	/**
	 * Tags 0 to 28 have their own branches; every other value runs the default branch.
	 */
	public final byte type;

	/**
	 * The marker argument is not read, so this constructor always yields tag 1, the name and
	 * description formatter.
	 */
	public MultiCallback(TypeMarker marker)
	{
		this.type = 1;
	}

	@Override
	public final Object invoke(Object n)
	{
		byte type = this.type;
		Float f = null;
		Integer integer = null;
		SizeValue sizeValue = null;
		String s = null;
		CompoundBuilder builder = null;
		// Loop index, used only by the activity filter in case 4.
		int i = 0;
		Unit unit = Unit.INSTANCE;
		switch(type)
		{
			case 0:
			{
				Node p = (Node)n;
				// Cases 0, 3, 5 and 17 ignore their argument and return a fixed result.
				return unit;
			}
			case 1:
			{
				NamedEntry entry = (NamedEntry)n;
				// Example: an entry named foo with description bar gives 'foo' bar.
				return "'" + entry.name() + "' " + entry.description();
			}
			case 2:
			{
				PopupLayout r = (PopupLayout)n;
				// The popup is refreshed only while it is attached to a window; otherwise the call
				// does nothing.
				if(r.isAttachedToWindow())
					r.refresh();
				return unit;
			}
			case 3:
			{
				Context context = (Context)n;
				return EmptyList.INSTANCE;
			}
			case 4:
			{
				Context context = (Context)n;
				// Lists every activity that can handle a PROCESS_TEXT intent for text/plain, with
				// no query flags.
				List list = context.getPackageManager().queryIntentActivities((new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
				ArrayList arraylist = new ArrayList(list.size());
				int size = list.size();
				for(; i < size; i++)
				{
					Object obj = list.get(i);
					ResolveInfo resolveinfo = (ResolveInfo)obj;
					Object obj1;
					// Activities of other apps must be exported and, if protected, permitted
					if(!context.getPackageName().equals(resolveinfo.activityInfo.packageName))
					{
						ActivityInfo activityinfo = resolveinfo.activityInfo;
						if(!activityinfo.exported)
							continue;
						String s1 = activityinfo.permission;
						// A checkSelfPermission result other than 0, which is PERMISSION_GRANTED,
						// skips the activity; activities in this app's own package are kept
						// without either check.
						if(s1 != null && context.checkSelfPermission(s1) != 0)
							continue;
					}
					obj1 = obj;
					arraylist.add(obj1);
				}
				return arraylist;
			}
			case 5:
			{
				ModifierElement element = (ModifierElement)n;
				return Boolean.FALSE;
			}
			case 6:
			{
				DrawContext dc = (DrawContext)n;
				// Points are packed with the x float bits in the high 32 bits and the y bits in
				// the low 32; this draws a 2-pixel accent line from (0, 1) to (width, 1).
				DrawContext.drawLine(dc, Color.copy(Color.ACCENT, 0.4F, 0.0F, 0.0F, 0.0F, 14), (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 4294967295L, 
						(long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() >> 32))) << 32 | (long)Float.floatToRawIntBits(1.0F) & 4294967295L, 2.0F, 496);
				return unit;
			}
			case 7:
			{
				DrawContext dc = (DrawContext)n;
				long shadowColor = Color.copy(Color.BASE, 0.4F, 0.0F, 0.0F, 0.0F, 14);
				float shadowRadius = SizeUtil.minDimension(dc.getSize()) * 0.42F;
				// The shadow ring is shifted by (2, 3) from the centre. For a 100x80 area the
				// smaller side is 80, so the ring has radius 33.6 and stroke width 9.6.
				long shadowCenter = AlphaUtil.plus(dc.getCenter(), (long)Float.floatToRawIntBits(2.0F) << 32 | (long)Float.floatToRawIntBits(3.0F) & 4294967295L);
				float shadowWidth = SizeUtil.minDimension(dc.getSize()) * 0.12F;
				DrawContext.drawCircle(dc, shadowColor, shadowRadius, shadowCenter, new StrokeStyle(shadowWidth, 0.0F, 0, 0, null, 30), 104);
				Color startColor = new Color(ColorUtils.argb(4293322729L));
				Color endColor = new Color(ColorUtils.argb(4285428086L));
				List list = Lists.listOf(new Color[] {
					startColor, endColor
				});
				float width = Float.intBitsToFloat((int)(dc.getSize() >> 32));
				float height = Float.intBitsToFloat((int)(dc.getSize() & 4294967295L));
				long end = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
				// The gradient runs from the top-left corner, packed as 0L, to the bottom-right
				// corner (width, height).
				LinearGradient gradient = new Gradient(list, null, 0L, end);
				float ringRadius = SizeUtil.minDimension(dc.getSize()) * 0.42F;
				long ringCenter = dc.getCenter();
				float ringWidth = SizeUtil.minDimension(dc.getSize()) * 0.1F;
				// Same radius as the shadow but a stroke of 0.1 of the smaller side, 8.0 for an
				// 80-pixel side, drawn over the 9.6-wide shadow ring.
				DrawContext.drawCircleBrush(dc, gradient, ringRadius, ringCenter, new StrokeStyle(ringWidth, 0.0F, 0, 0, null, 30), 104);
				return unit;
			}
			case 8:
			{
				DrawContext dc = (DrawContext)n;
				int j = 0;
				do
				{
					// Exactly 21 ticks are drawn, for j from 0 to 20.
					if(j >= 21)
						break;
					// The fraction spans 0.05 to 0.95 of the width: j 0 gives 0.05, j 10 gives 0.5
					// and j 20 gives 0.95.
					float fraction = ((float)j * 0.9F) / 20F + 0.05F;
					float x = fraction * Float.intBitsToFloat((int)(dc.getSize() >> 32));
					long tickColor = Color.copy(ColorUtils.argb(4294105504L), 0.7F, 0.0F, 0.0F, 0.0F, 14);
					float top = 0.2F * Float.intBitsToFloat((int)(dc.getSize() & 4294967295L));
					long start = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
					float height = Float.intBitsToFloat((int)(dc.getSize() & 4294967295L));
					float factor;
					// every fourth tick is longer
					if(j % 4 == 0)
						factor = 0.7F;
					else
						factor = 0.45F;
					// Ticks start at 20% of the height and end at 70% for j 0, 4, 8, 12, 16 and
					// 20, or at 45% for the rest.
					float bottom = factor * height;
					long end = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L;
					DrawContext.drawLine(dc, tickColor, start, end, 1.5F, 496);
					j++;
				} while(true);
				long markerColor = ColorUtils.argb(4293212462L);
				// Marker line at 38% of the width, running the full height with stroke 3.
				long markerX = Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() >> 32)) * 0.38F);
				long markerStart = markerX << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
				long markerEnd = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() >> 32)) * 0.38F) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() & 4294967295L))) & 4294967295L;
				DrawContext.drawLine(dc, markerColor, markerStart, markerEnd, 3.0F, 496);
				return unit;
			}
			case 9:
			{
				DrawContext dc = (DrawContext)n;
				// Case 9 draws a 4-pixel line along the top edge, from (0, 0) to (width, 0).
				long end = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() >> 32))) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
				long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
				DrawContext.drawLine(dc, Color.copy(Color.BASE, 0.7F, 0.0F, 0.0F, 0.0F, 14), start, end, 4F, 496);
				return unit;
			}
			case 10:
			{
				DrawContext dc = (DrawContext)n;
				// The radius is half the smaller side, and the shadow disc sits 6% of the radius
				// below the centre, 3 pixels for a radius of 50.
				float radius = SizeUtil.minDimension(dc.getSize()) / 2.0F;
				long center = dc.getCenter();
				DrawContext.drawCircle(dc, Color.copy(Color.BASE, 0.4F, 0.0F, 0.0F, 0.0F, 14), radius, AlphaUtil.plus(center, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.06F * radius) & 4294967295L), null, 120);
				Color color = new Color(ColorUtils.argb(4294441210L));
				Color color2 = new Color(ColorUtils.argb(4287467926L));
				Color color3 = new Color(ColorUtils.argb(4283059538L));
				List list = Lists.listOf(new Color[] {
					color, color2, color3
				});
				long offsetX = (long)Float.floatToRawIntBits(radius * 0.4F) << 32;
				// The gradient centre is moved 0.4 radius left and up from the centre, 20 pixels
				// each way for a radius of 50, and the gradient reaches 1.6 radius.
				long gradientCenter = AlphaUtil.minus(center, (long)Float.floatToRawIntBits(radius * 0.4F) & 4294967295L | offsetX);
				SweepGradient gradientShader = new Gradient(list, gradientCenter, radius * 1.6F);
				DrawContext.drawCircleBrush(dc, gradientShader, radius, center, null, 120);
				long innerColor = ColorUtils.argb(4279769371L);
				// Dark inner disc at 0.78 of the radius, covering the middle of the gradient disc.
				DrawContext.drawCircle(dc, innerColor, radius * 0.78F, center, null, 120);
				// For a radius of 50 the dot grid step is 8 and each dot has radius 1.76; only
				// points nearer than 36 (0.72 radius) to the centre get a dot, so every dot lies
				// inside the 39-pixel inner disc.
				float step = radius * 0.16F;
				// grid of small dots, kept within the inner part of the circle
				for(float y = Float.intBitsToFloat((int)(center & 4294967295L)) - radius; y <= Float.intBitsToFloat((int)(center & 4294967295L)) + radius; y += step)
				{
					for(float x = Float.intBitsToFloat((int)(center >> 32)) - radius; x <= Float.intBitsToFloat((int)(center >> 32)) + radius; x += step)
					{
						long point = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
						float limit = 0.72F * radius;
						long delta = AlphaUtil.minus(point, center);
						if(AlphaUtil.distance(delta) < limit)
						{
							DrawContext.drawCircle(dc, Color.copy(ColorUtils.argb(4287467926L), 0.6F, 0.0F, 0.0F, 0.0F, 14), step * 0.22F, (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L, null, 120);
						}
					}
				}
				return unit;
			}
			case 11:
			{
				DrawContext dc = (DrawContext)n;
				// Case 11 draws a 3-pixel line down the left edge, and case 12 draws one along the
				// bottom edge.
				long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
				float height = Float.intBitsToFloat((int)(dc.getSize() & 4294967295L));
				long end = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
				long lineColor = Color.copy(Color.BASE, 0.6F, 0.0F, 0.0F, 0.0F, 14);
				DrawContext.drawLine(dc, lineColor, start, end, 3F, 496);
				return unit;
			}
			case 12:
			{
				DrawContext dc = (DrawContext)n;
				long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() & 4294967295L))) & 4294967295L;
				long end = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(dc.getSize() & 4294967295L))) & 4294967295L;
				long lineColor = Color.copy(Color.BASE, 0.6F, 0.0F, 0.0F, 0.0F, 14);
				DrawContext.drawLine(dc, lineColor, start, end, 3F, 496);
				return unit;
			}
			case 13:
			{
				PointerHandler handler = (PointerHandler)n;
				// Cases 13 to 16 each pass a fixed label string to Labeler.describe on the given
				// handler.
				Labeler.describe(handler, "Speaker");
				return unit;
			}
			case 14:
			{
				PointerHandler handler = (PointerHandler)n;
				Labeler.describe(handler, "Graphic equalizer");
				return unit;
			}
			case 15:
			{
				PointerHandler handler = (PointerHandler)n;
				Labeler.describe(handler, "Solar panel, charging");
				return unit;
			}
			case 16:
			{
				PointerHandler handler = (PointerHandler)n;
				Labeler.describe(handler, "Joystick key: up play, down stop, left rewind, right fast forward");
				return unit;
			}
			case 17:
			{
				Event event = (Event)n;
				return unit;
			}
			case 18:
			{
				Map map = (Map)n;
				return new OutputChannel(map);
			}
			case 19:
				// Tag 19 returns its argument unchanged.
				return n;

			case 20:
			{
				// The list holds four saved entries; each is restored with the builder saver,
				// except that null or Boolean.FALSE becomes null. The fourth falls back to
				// builder, which is still null here.
				List list = (List)n;
				Object first = list.get(0);
				CompoundBuilder compoundbuilder;
				if(KotlinRuntimeHelpers.equal(first, Boolean.FALSE) || first == null)
				{
					compoundbuilder = null;
				}
				else
				{
					Callback callback = (Callback)(Savers.builderSaver.restore);
					compoundbuilder = (CompoundBuilder)callback.invoke(first);
				}
				Object second = list.get(1);
				CompoundBuilder compoundbuilder1;
				if(KotlinRuntimeHelpers.equal(second, Boolean.FALSE) || second == null)
				{
					compoundbuilder1 = null;
				}
				else
				{
					Callback callback1 = (Callback)(Savers.builderSaver.restore);
					compoundbuilder1 = (CompoundBuilder)callback1.invoke(second);
				}
				Object third = list.get(2);
				CompoundBuilder compoundbuilder2;
				if(KotlinRuntimeHelpers.equal(third, Boolean.FALSE) || third == null)
				{
					compoundbuilder2 = null;
				}
				else
				{
					Callback callback2 = (Callback)(Savers.builderSaver.restore);
					compoundbuilder2 = (CompoundBuilder)callback2.invoke(third);
				}
				Object fourth = list.get(3);
				CompoundBuilder compoundbuilder3;
				if(!(KotlinRuntimeHelpers.equal(fourth, Boolean.FALSE)) && fourth != null)
				{
					Callback callback3 = (Callback)(Savers.builderSaver.restore);
					compoundbuilder3 = (CompoundBuilder)callback3.invoke(fourth);
				}
				else
				{
					compoundbuilder3 = builder;
				}
				return new CompoundSet(compoundbuilder, compoundbuilder1, compoundbuilder2, compoundbuilder3);
			}
			case 21:
			{
				List list = (List)n;
				// Element 1 holds the saved spans and element 0 the text; a null text leaves s
				// null, so requireNonNull throws a NullPointerException.
				Object spans = list.get(1);
				List list2;
				if(KotlinRuntimeHelpers.equal(spans, Boolean.FALSE) || spans == null)
				{
					list2 = null;
				}
				else
				{
					ListSaver listSaver = Savers.listSaver;
					Callback callback4 = (Callback)(listSaver.restore);
					list2 = (List)callback4.invoke(spans);
				}
				Object textValue = list.get(0);
				if(textValue != null)
					s = (String)textValue;
				Objects.requireNonNull(s);
				return new SpannedText(list2, s);
			}
			case 22:
			{
				Integer integer2 = (Integer)n;
				return new FlagsValue(integer2.intValue());
			}
			case 23:
			{
				List list3 = (List)n;
				Object firstValue = list3.get(0);
				// Expects two Numbers, in the order scale then skew.
				float scale = ((Number)firstValue).floatValue();
				Object secondValue = list3.get(1);
				float skew = ((Number)secondValue).floatValue();
				return new GeometricTransform(scale, skew);
			}
			case 24:
			{
				List list4 = (List)n;
				Object defaultIndent = IndentValue.DEFAULT;
				Object firstValue = list4.get(0);
				TextUnitType[] types = SizeValue.TYPES;
				Callback callback5 = (Callback)Savers.sizeSaver.restore;
				// The result of this equality check is discarded, so only the null test decides
				// the branch; a null element leaves its SizeValue null, and reading packed then
				// throws a NullPointerException.
				KotlinRuntimeHelpers.equal(firstValue, Boolean.FALSE);
				SizeValue firstSize;
				if(firstValue != null)
					firstSize = (SizeValue)callback5.invoke(firstValue);
				else
					firstSize = null;
				long firstPacked = firstSize.packed;
				Object secondValue = list4.get(1);
				KotlinRuntimeHelpers.equal(secondValue, Boolean.FALSE);
				if(secondValue != null)
					sizeValue = (SizeValue)callback5.invoke(secondValue);
				long secondPacked = sizeValue.packed;
				return new IndentValue(firstPacked, secondPacked);
			}
			case 25:
			{
				Object defaultStyle = FontStyle.DEFAULT;
				Integer integer3 = (Integer)n;
				// The Integer is wrapped directly as the font style value.
				return new FontStyle(integer3.intValue());
			}
			case 26:
			{
				Float float1 = (Float)n;
				return new ShiftValue(float1.floatValue());
			}
			case 27:
			{
				List list5 = (List)n;
				Object startValue = list5.get(0);
				Integer start;
				if(startValue != null)
					start = (Integer)startValue;
				else
					start = null;
				int startIndex = start.intValue();
				Object endValue = list5.get(1);
				if(endValue != null)
					integer = (Integer)endValue;
				// Start and end are packed into one long by PackUtil.packInts; a null element
				// throws a NullPointerException when it is unboxed.
				long range = PackUtil.packInts(startIndex, integer.intValue());
				return new RangeValue(range);
			}
			case 28:
			{
				List list6 = (List)n;
				Object defaultShadow = ShadowValue.DEFAULT;
				Object colorValue = list6.get(0);
				int kind = Color.KIND;
				KotlinRuntimeHelpers.equal(colorValue, Boolean.FALSE);
				Color color5;
				if(colorValue != null)
				{
					// Boolean.FALSE restores an unspecified colour and an Integer is converted
					// with ColorUtils.fromInt; a null element leaves color5 null, so reading value
					// throws.
					if(KotlinRuntimeHelpers.equal(colorValue, Boolean.FALSE))
					{
						color5 = new Color(Color.UNSPECIFIED);
					}
					else
					{
						long argb = ColorUtils.fromInt((Integer)colorValue);
						color5 = new Color(argb);
					}
				}
				else
				{
					color5 = null;
				}
				long colorPacked = color5.value;
				Object offsetValue = list6.get(1);
				ValueSaver offsetSaver = Savers.pointSaver;
				KotlinRuntimeHelpers.equal(offsetValue, Boolean.FALSE);
				AlphaUtil offset;
				if(offsetValue != null)
				{
					Callback callback7 = (Callback)(offsetSaver.restore);
					// The offset is restored through the point saver, and the blur from element 2
					// must be a Float.
					offset = (AlphaUtil)callback7.invoke(offsetValue);
				}
				else
				{
					offset = null;
				}
				long offsetPacked = offset.packed;
				Object blurValue = list6.get(2);
				if(blurValue != null)
					f = (Float)blurValue;
				float blur = f.floatValue();
				return new ShadowValue(colorPacked, offsetPacked, blur);
			}
			default:
			{
				// Reached for tag 29 and above, and for negative tags; the argument must be an
				// Integer.
				Integer code = (Integer)n;
				return new CodeValue(code.intValue());
			}
		}
	}

	/**
	 * Used for every variant except tag 1 built through the marker constructor; the byte picks the
	 * branch in invoke.
	 */
	public MultiCallback(byte b0)
	{
		super();
		type = b0;
	}
}
