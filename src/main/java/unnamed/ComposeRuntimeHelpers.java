package unnamed;

/** Runtime helpers (minified name): A = updateChangedFlags, q = mutableStateOf. */
public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static int A(int flags) {
        return ChangedFlags.update(flags);
    }

    public static MutableValueState q(Object value) {
        return new MutableValueState(value);
    }
}
