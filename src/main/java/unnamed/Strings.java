package unnamed;

/** kotlin.text helpers under the name these files use, string replace and the tag form of a name. */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // The part comes first, as the callers give it: contains("100x100", url) looks for "100x100" in url.
    public static boolean contains(CharSequence part, CharSequence text) {
        return kotlin.text.StringsKt.contains(text, part, false);
    }

    // Trims the given characters from both ends, e.g. " song - " with ' ' and '-' gives "song".
    public static String replaceChars(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, java.util.Arrays.copyOf(chars, chars.length));
    }

    // Every run of two neighbouring characters, in order: "abc" gives ["ab", "bc"].
    public static java.util.ArrayList bigrams(String text) {
        java.util.ArrayList result = new java.util.ArrayList(Math.max(text.length() - 1, 0));
        for (int i = 0; i + 1 < text.length(); i++) {
            result.add(text.substring(i, i + 2));
        }
        return result;
    }

    // Numbers padded to one width, so "01" and "1" become the same token.
    public static String padStart$default(String text, char padChar) {
        return kotlin.text.StringsKt.padStart(text, 10, padChar);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    // A test-tag piece: spaces become underscores, e.g. "brushed steel" gives "brushed_steel".
    public static String normalize(String text) {
        return text.replace(' ', '_');
    }
}
