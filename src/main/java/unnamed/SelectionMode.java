/*
 * Three selection states: nothing selected, a range selected, or a cursor.
 */
package unnamed;

public enum SelectionMode {
    None, Selection, Cursor
}
