package unnamed;

/**
 * A text field's value (TextFieldValue): the text, the packed selection (start high, end low) and
 * the composition range (null: none), as handed to onValueChange.
 */
public final class TextValue extends SelectionRange {
    public TextValue(Object text, long selection, Object composition) {
        super(text, selection, composition);
    }
}
