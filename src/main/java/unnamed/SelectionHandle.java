/*
 * Names the cursor handle and the two selection-end handles.
 */
package unnamed;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd;

    private SelectionHandle() {
    }
}
