package unnamed;

/** After a layout change: the callback gets the field's selection while the field is in a selection or cursor mode. */
public final class ModifierClickable {
    private ModifierClickable() {
    }

    public static void updateSelection(SelectionState state, SelectionRange range, SelectionCallback callback) {
        if (state.mode() != SelectionMode.None && callback != null) {
            callback.onSelectionChange(range);
        }
    }
}
