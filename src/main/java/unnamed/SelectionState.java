package unnamed;

/**
 * A text field's selection state (TextFieldSelectionState). Its statics are Modifier.semantics under
 * the names two composables call it by (semantics, onSizeChanged: both get a semantics block).
 */
public final class SelectionState {
    /** Whether the cursor handle's container shows. */
    public final MutableValueState cursorState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValueState isSelecting = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValueState startVisible = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValueState endVisible = StateFactory.mutableStateOf(Boolean.FALSE);
    final MutableValueState modeState = StateFactory.mutableStateOf(SelectionMode.None);
    final MutableValueState toolbarShown = StateFactory.mutableStateOf(Boolean.FALSE);
    /** Where the field is laid out (the last position callback's), and the selection's ends there. */
    public Dimension lastDimension;
    public SelectionInfo info;
    /** The selection the field takes part in (null: alone). */
    public Lines lines;

    public SelectionInfo currentInfo() {
        return info;
    }

    public SelectionMode mode() {
        return (SelectionMode) modeState.getValue();
    }

    public void setMode(SelectionMode mode) {
        modeState.setValue(mode);
    }

    public void setToolbarShown(boolean shown) {
        toolbarShown.setValue(shown);
    }

    /** A non-collapsed selection was made: selection mode, selecting, toolbar as asked. */
    public void enterSelection(boolean showToolbar) {
        setMode(SelectionMode.Selection);
        isSelecting.setValue(Boolean.TRUE);
        setToolbarShown(showToolbar);
    }

    public boolean hasLayout() {
        return lastDimension != null && lastDimension.isAttached();
    }

    public static UiModifier semantics(Modifier modifier, Callback block) {
        return SemanticsModifiers.semantics(modifier, block);
    }

    public static UiModifier onSizeChanged(Modifier modifier, Callback block) {
        return SemanticsModifiers.semantics(modifier, block);
    }
}
