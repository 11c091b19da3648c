package unnamed;

/**
 * A row/column child's parent data: its weight (0 = not weighted), whether it fills its weighted
 * share, and a cross-axis alignment of its own (null = the row's/column's).
 */
public final class FlexFill {
    public float weight;
    public boolean fill = true;
    public Object crossAxisAlignment;

    /** Modifier.weight(1f): the child takes an equal share of the space left. */
    public static UiModifier modifier() {
        return new LayoutWeight(1f, true);
    }

    /** The parent data of measurable as a FlexFill, or null. */
    static FlexFill of(Object measurable) {
        Object data = ((Measurable) measurable).getParentData();
        return data instanceof FlexFill ? (FlexFill) data : null;
    }

    static FlexFill from(Object parentData) {
        return parentData instanceof FlexFill ? (FlexFill) parentData : new FlexFill();
    }
}
