package unnamed;

/**
 * A text field's value under the name the selection code uses (TextFieldValue): the text, the packed
 * selection (start high, end low) and the composition range (null: none). TextValue is the class.
 */
public abstract class SelectionRange {
    public final Object text;
    public final long selection;
    public final Object composition;

    protected SelectionRange(Object text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy(text, selection) with the Kotlin default mask: bit 0 keeps the text, bit 1 the selection, bit 2 the composition. */
    public static SelectionRange copy(SelectionRange value, Object text, long selection, int defaults) {
        return new TextValue((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection,
                (defaults & 4) != 0 ? value.composition : null);
    }
}
