/*
 * Immutable key that pairs a box child type with horizontal and vertical alignment codes. It
 * provides value equality, a hash built with multiplier 31, and a readable description of the two
 * codes.
 */
package unnamed;

public final class ChildSelector
{
	public final BoxChildType type;
	public final byte horizontalAlignment;
	public final byte verticalAlignment;

	public ChildSelector(BoxChildType type, int horizontalAlignment, int verticalAlignment)
	{
		this.type = type;
		// The casts keep only the low 8 bits, so codes outside -128..127 wrap, and equals and
		// hashCode see the wrapped bytes.
		this.horizontalAlignment = (byte)horizontalAlignment;
		this.verticalAlignment = (byte)verticalAlignment;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(this != obj)
		{
			if(!(obj instanceof ChildSelector))
				return false;
			ChildSelector other = (ChildSelector)obj;
			if(type != other.type || horizontalAlignment != other.horizontalAlignment || verticalAlignment != other.verticalAlignment)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		int i = type.hashCode() * 31;
		// The type's hash times 31 and the horizontal byte go through ComposeNode.hashWith with
		// multiplier 31, and the vertical byte's hash is added last.
		int e = ComposeNode.hashWith(horizontalAlignment, i, 31);
		int result = e + Integer.hashCode(verticalAlignment);
		return result;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("BoxChildSelector(type=");
		sb.append(type).append(", ");
		sb.append("horizontalAlignment=").append(HorizontalAlignment.describe(horizontalAlignment)).append(", ");
		sb.append("verticalAlignment=").append(VerticalAlignment.describe(verticalAlignment));
		sb.append(")");
		return sb.toString();
	}
}
