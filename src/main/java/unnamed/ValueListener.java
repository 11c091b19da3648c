package unnamed;

/** A text field's onValueChange: told of each new value (text with selection). */
public interface ValueListener extends Callback {
    default void onChange(Object value) {
        invoke(value);
    }
}
