/*
 * Wraps Kotlin's Array.drop, returning the items without their first count elements.
 */
package unnamed;

import java.util.List;

/** kotlin's Array.drop(n). */
public final class StackUtils {
    private StackUtils() {
    }

    public static List dropFirst(int count, Object[] items) {
        return kotlin.collections.ArraysKt.drop(items, count);
    }
}
