package unnamed;

/** A focus requester: request gives its field focus (the field's state follows focused). */
public final class FocusHandle {
    public final MutableValueState focused = StateFactory.mutableStateOf(Boolean.FALSE);

    public static void request(FocusHandle handle) {
        handle.focused.setValue(Boolean.TRUE);
    }
}
