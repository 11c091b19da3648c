package unnamed;

/**
 * A text field's state as its tap handling reads it (LegacyTextFieldState): focus, the keyboard,
 * the value (valueHolder) and where changes go (onValueChange), the text, the selection mode, and
 * the last text layout.
 */
public final class TextFieldManager {
    public final MutableValueState focused = StateFactory.mutableStateOf(Boolean.FALSE);
    public SoftKeyboard keyboard;
    public final ValueHolder valueHolder = new ValueHolder();
    public ValueListener onValueChange;
    public final TextState textState = new TextState();
    public final MutableValueState selectionModeState = StateFactory.mutableStateOf(SelectionMode.None);
    public LayoutResult layoutResult;

    public boolean hasFocus() {
        return (Boolean) focused.getValue();
    }

    public SelectionMode getSelectionMode() {
        return (SelectionMode) selectionModeState.getValue();
    }

    public LayoutResult getLayoutResult() {
        return layoutResult;
    }

    /** The field's current text (an AnnotatedText). */
    public static final class TextState {
        public Object current;
    }
}
