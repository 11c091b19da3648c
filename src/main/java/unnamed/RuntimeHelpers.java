package unnamed;

/** mutableStateOf and updateChangedFlags as MotionController and CapturedInvoker name them. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
