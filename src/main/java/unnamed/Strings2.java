package unnamed;

/** String replace and the tag form of a name. */
public final class Strings2 {
    private Strings2() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    // A test-tag piece: spaces become underscores, e.g. "brushed steel" gives "brushed_steel".
    public static String normalize(String text) {
        return text.replace(' ', '_');
    }
}
