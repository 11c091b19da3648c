/*
 * Returns a list of the array's non-null items, in their order.
 */
package unnamed;

/** listOfNotNull(vararg) under another name. */
public final class NotNullLists {
    private NotNullLists() {
    }

    public static java.util.List filterNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
