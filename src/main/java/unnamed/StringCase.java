/*
 * Replaces every occurrence of a substring through Strings.replace, which matches
 * case-sensitively.
 */
package unnamed;

/** String replace. */
public final class StringCase {
    private StringCase() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return Strings.replace(text, oldValue, newValue);
    }
}
