package unnamed;

/** The node of Modifier.onFocusChanged: onFocusChanged gets the focus state when it changes. */
public final class FocusChangedNode extends ModifierNode {
    public Callback onFocusChanged;
    public Object focusState;

    /** Called with the new focus state; repeats of the same state are dropped. */
    public void onFocusEvent(Object state) {
        if (!state.equals(focusState)) {
            focusState = state;
            onFocusChanged.invoke(state);
        }
    }
}
