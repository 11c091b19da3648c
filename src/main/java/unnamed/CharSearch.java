/*
 * Finds a char in a text; the false argument makes the match case-sensitive.
 */
package unnamed;

/** kotlin.text.contains(char) under another name. */
public final class CharSearch {
    private CharSearch() {
    }

    public static boolean contains(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }
}
