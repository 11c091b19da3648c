package unnamed;

/**
 * A text field's value (TextFieldValue): the text, the packed selection (start high, end low) and
 * the composition range (null: none), as handed to onValueChange.
 */
public final class TextValue {
    public final Object text;
    public final long selection;
    public final Object composition;

    public TextValue(Object text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
