/*
 * Pointer-input modifier node that receives events and ignores every one.
 */
package unnamed;

public final class EmptyInputNode extends ModifierNode implements PointerInput
{
	@Override
	public final void onEvent(PointerHandler pointerhandler)
	{
		// intentionally does nothing
	}
}
