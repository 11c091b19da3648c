/*
 * Forwards rememberUpdated to StateFactory, returning the MutableValueState it gives for this
 * value and composer.
 */
package unnamed;

/** rememberUpdatedState as ComposeHelpers names it. */
public final class UpdatedStates {
    private UpdatedStates() {
    }

    public static MutableValueState rememberUpdated(Object value, Object composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
