/*
 * Wraps kotlin.text operations with fixed arguments.
 */
package unnamed;

/** kotlin.text split/trim/take/lastIndexOf. */
public final class StringUtils {
    private StringUtils() {
    }

    public static java.util.List split(String text, String[] delimiters) {
        // Case-sensitive with no limit, so empty pieces are kept: "a,,b" split on "," gives ["a",
        // "", "b"].
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Returns the whole text when count exceeds its length; a negative count throws.
     */
    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static int lastIndexOf(String text, char ch) {
        return text.lastIndexOf(ch);
    }
}
