/*
 * Forwards Modifier.testTag to Tags.testTag; it has no instances.
 */
package unnamed;

/** Holder of Modifier.testTag. */
public final class TestTagHelper {
    private TestTagHelper() {
    }

    public static ModifierBridge testTag(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }
}
