/*
 * Two packed sizes count as equal only when their long bits match exactly.
 */
package unnamed;

/** Packed size comparison. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
