/*
 * Finds a character from an index and left-pads text with spaces.
 */
package unnamed;

/** indexOf and padStart with kotlin's defaults. */
public final class StringSearch {
    private StringSearch() {
    }

    /**
     * defaults is ignored; a start past the end gives -1.
     */
    public static int indexOf(String text, char ch, int startIndex, int defaults) {
        return text.indexOf(ch, startIndex);
    }

    /**
     * Text already at least length long comes back unchanged.
     */
    public static String padStart(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, ' ');
    }
}
