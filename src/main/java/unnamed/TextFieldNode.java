package unnamed;

/**
 * A text field's core node as its semantics actions see it: the value (text, selection), whether it
 * is enabled, its selection state, where a set selection's ends are reported (selectionIndexSink)
 * and where a new value goes (state.onValueChange).
 */
public final class TextFieldNode extends ModifierNode {
    public SelectionRange value;
    public boolean enabled;
    public SelectionState selectionState;
    public Callback selectionIndexSink;
    public final FieldState state = new FieldState();

    /** The field's callbacks. */
    public static final class FieldState {
        public Callback onValueChange;
    }
}
