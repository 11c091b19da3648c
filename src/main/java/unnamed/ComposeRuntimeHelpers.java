/*
 * Static forwarders with no state: changed flags go to ChangedFlags.update, and each
 * mutableStateOf call builds a new MutableValueState.
 */
package unnamed;

/** Runtime helpers (minified name): update = updateChangedFlags, mutableStateOf. */
public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static int update(int flags) {
        return ChangedFlags.update(flags);
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }
}
