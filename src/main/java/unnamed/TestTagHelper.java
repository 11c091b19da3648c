package unnamed;

/** Minified testTag holder: F is Modifier.testTag. */
public final class TestTagHelper {
    private TestTagHelper() {
    }

    public static ModifierBridge F(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }
}
