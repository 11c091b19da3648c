package unnamed;

/** Minified testTag holder: F is Modifier.testTag. */
public final class kx1 {
    private kx1() {
    }

    public static l72 F(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }
}
