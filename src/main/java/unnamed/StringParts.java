/*
 * Joins three strings in order, as StringConcat and StringHelpers do.
 */
package unnamed;

public final class StringParts {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
