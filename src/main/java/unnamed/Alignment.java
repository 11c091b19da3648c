package unnamed;

/**
 * Holds two axis codes as bytes. Int arguments are narrowed, so values outside -128..127 wrap
 * around.
 */
public final class Alignment implements BoxAlignment
{
	public static final Alignment TOP_START = new Alignment(0, 0);
	public static final Alignment BOTTOM_END = new Alignment(2, 2);

	public final byte horizontal;
	public final byte vertical;

	/** Biases as floats (-1, 0, 1), as DeckColors gives them, kept as biases: boxes and rows read them so (Layouts.alignOf, RowPolicy.verticalBias). */
	public Alignment(float horizontal, float vertical)
	{
		this((int) horizontal, (int) vertical);
	}

	public Alignment(int horizontal, int vertical)
	{
		this.horizontal = (byte) horizontal;
		this.vertical = (byte) vertical;
	}

	/**
	 * The offset (packed ints, x high) of size in space, both packed IntSizes: each axis placed by its code
	 * (0 start, 1 centre, 2 end), the horizontal one mirrored right-to-left.
	 */
	public final long align(long size, long space, LayoutDirection layoutDirection)
	{
		int freeX = (int) (space >> 32) - (int) (size >> 32);
		int x = freeX * this.horizontal / 2;
		if (layoutDirection != LayoutDirection.Ltr)
			x = freeX - x;
		int y = ((int) space - (int) size) * this.vertical / 2;
		return (long) x << 32 | y & 0xffffffffL;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this != o)
		{
			// Requires the exact class rather than instanceof. A null argument gives a null type
			// and so returns false.
			Class type = o != null ? o.getClass() : null;
			if (Alignment.class.equals(type))
			{
				Alignment alignment = (Alignment) o;
				if (this.horizontal == alignment.horizontal && this.vertical == alignment.vertical)
					return true;
			}

			return false;
		}
		else
			return true;
	}

	@Override
	public final int hashCode()
	{
		// Mixes both fields to match equals. For example, (1, 1) hashes to 1 * 31 + 1 = 32.
		int result = Integer.hashCode(this.horizontal);
		result = result * 31 + Integer.hashCode(this.vertical);
		return result;
	}

	@Override
	public final String toString()
	{
		return "Alignment(horizontal=" + HorizontalAlignment.describe(this.horizontal) + ", vertical=" + VerticalAlignment.describe(this.vertical) + ")";
	}
}
