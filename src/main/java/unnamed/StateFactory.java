/*
 * Creates mutable value states under several names; rememberUpdated keeps one state in the
 * composer's current slot and writes each call's value into it, so later readers see the newest
 * value.
 */
package unnamed;

/** mutableStateOf and rememberUpdatedState under the names some files use. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValueState create(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutableOf(Object value) {
        return new MutableValueState(value);
    }

    /** rememberUpdatedState: one remembered state that always holds the latest value. */
    public static MutableValueState rememberUpdated(Object value, Object composer) {
        Composer c = (Composer) composer;
        // Composer.Empty means this slot holds nothing yet, so a state is made and stored there
        // once.
        Object v = c.rememberedValue();
        if (v == Composer.Empty) {
            v = new MutableValueState(value);
            c.updateRememberedValue(v);
        }
        MutableValueState state = (MutableValueState) v;
        // Runs on every call, so a remembered state is overwritten with this call's value.
        state.setValue(value);
        return state;
    }

    public static MutableValueState rememberLatest(Object value, Object composer) {
        return rememberUpdated(value, composer);
    }
}
