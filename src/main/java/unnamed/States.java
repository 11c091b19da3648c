/*
 * The same factories as StateFactory under other names; both remembered forms delegate there and
 * share its per-call update.
 */
package unnamed;

/** mutableStateOf and rememberUpdatedState as DeckPanels and SaveCancelButtons name them. */
public final class States {
    private States() {
    }

    public static MutableValueState mutable(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutableOf(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState updated(Object value, Object composer) {
        return StateFactory.rememberUpdated(value, composer);
    }

    public static MutableValueState rememberUpdated(Object value, Object composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
