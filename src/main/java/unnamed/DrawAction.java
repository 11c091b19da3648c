/*
 * A two-argument callback that draws one shape with a fixed antialias flag, stroke width and
 * brush. It takes the Composer as its first argument and picks the drawer by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawAction implements Function2
{
	public final byte kind;
	public final boolean antialias;
	public final float strokeWidth;
	public final Modifier brush;

	public DrawAction(boolean antialias, float strokeWidth, Modifier brush, int flags, byte kind)
	{
		this.kind = kind;
		this.antialias = antialias;
		this.strokeWidth = strokeWidth;
		this.brush = brush;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Modifier brush = this.brush;
		float strokeWidth = this.strokeWidth;
		boolean antialias = this.antialias;
		Composer composer = (Composer) p1;
		((Integer) p2).getClass();
		// p2 must be a non-null Integer, because the cast and the getClass call throw otherwise.
		// Kind 0 selects LineDrawer, 1 selects CircleDrawer, and any other value selects
		// PathDrawer with a different changedFlags argument.
		switch (kind)
		{
			case 0:
				LineDrawer.draw(antialias, strokeWidth, brush, composer, BitUtils.changedFlags(1));
				return unit;
			case 1:
				CircleDrawer.draw(antialias, strokeWidth, brush, composer, BitUtils.changedFlags(1));
				return unit;
			default:
				PathDrawer.draw(antialias, strokeWidth, brush, composer, BitUtils.changedFlags(385));
				return unit;
		}
	}
}
