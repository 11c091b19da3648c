/*
 * Mutable text node for a widget tree that holds a modifier, text, an optional style and a line
 * limit. New nodes start with the empty modifier, empty text, no style and no effective line
 * limit.
 */
package unnamed;

public final class TextEmittable implements EmittableNode
{
	public ViewModifier modifier;
	public String text;
	public TextStyleSpec style;
	public int maxLines;

	public TextEmittable()
	{
		modifier = EmptyGlanceModifier.INSTANCE;
		text = "";
		// Integer.MAX_VALUE serves as no line limit.
		maxLines = Integer.MAX_VALUE;
	}

	@Override
	public final EmittableNode copy()
	{
		// Shallow copy: the new node shares the modifier and style references, so changes made
		// inside them show in both nodes.
		TextEmittable copy = new TextEmittable();
		ViewModifier currentModifier = modifier;
		copy.modifier = currentModifier;
		String s = text;
		copy.text = s;
		copy.style = style;
		copy.maxLines = maxLines;
		return copy;
	}

	@Override
	public final ViewModifier getModifier()
	{
		return modifier;
	}

	@Override
	public final void setModifier(ViewModifier newModifier)
	{
		// Replaces the modifier on this node only; copies made earlier keep the old one.
		modifier = newModifier;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("EmittableText(");
		sb.append(text).append(", ");
		sb.append("style=").append(style).append(", ");
		sb.append("modifier=").append(modifier).append(", ");
		sb.append("maxLines=").append(maxLines);
		sb.append(")");
		return sb.toString();
	}
}
