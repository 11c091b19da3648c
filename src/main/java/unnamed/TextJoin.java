/*
 * join forwards to TextFormat.concat; withInt and concat2 use Java string concatenation.
 */
package unnamed;

/** String templates. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object... parts) {
        return TextFormat.concat(parts);
    }

    public static String withInt(String text, int value) {
        return text + value;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }
}
