/*
 * Joins three strings in order; a null part becomes the text "null".
 */
package unnamed;

/** Joins three strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
