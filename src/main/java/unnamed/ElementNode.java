package unnamed;

/**
 * The node of a modifier element that is not a ModifierNodeBase but does layout, drawing or input
 * itself (an element implementing LayoutModifier, LayoutAwareNode or PointerInput): it hands each
 * call to the element.
 */
public final class ElementNode extends ModifierNode implements LayoutModifier, LayoutAwareNode, PointerInput {
    public Object element;

    public ElementNode(Object element) {
        this.element = element;
    }

    static boolean handles(Object element) {
        return element instanceof LayoutModifier || element instanceof LayoutAwareNode || element instanceof PointerInput;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return ((LayoutModifier) element).measure(scope, measurable, constraints);
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        if (element instanceof LayoutAwareNode) ((LayoutAwareNode) element).onDraw(drawScope);
        else drawScope.drawContent();
    }

    @Override
    public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
        if (element instanceof PointerInput) ((PointerInput) element).onTouchEvent(event, pass, bounds);
    }

    @Override
    public void onCancel() {
        if (element instanceof PointerInput) ((PointerInput) element).onCancel();
    }
}
