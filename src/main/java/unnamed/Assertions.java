/*
 * Throws an IllegalStateException with no message when condition is false; otherwise it does
 * nothing.
 */
package unnamed;

/** media3's Assertions. */
public final class Assertions {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
