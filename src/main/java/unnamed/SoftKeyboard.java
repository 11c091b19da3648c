package unnamed;

/** The on-screen keyboard of a text field (SoftwareKeyboardController). */
public interface SoftKeyboard {
    void show();
}
