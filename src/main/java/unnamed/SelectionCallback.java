package unnamed;

/** Told of a field's selection after a layout change. */
public interface SelectionCallback {
    void onSelectionChange(SelectionRange range);
}
