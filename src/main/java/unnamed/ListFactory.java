/*
 * Static aliases for building lists: listOf and ofArray both hand the array to Lists.listOf, while
 * of wraps a single element.
 */
package unnamed;

import java.util.List;

/** listOf under another name. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] items) {
        return Lists.listOf(items);
    }

    public static List ofArray(Object[] items) {
        return Lists.listOf(items);
    }

    // kotlin's listOfNotNull(element): empty for null.
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
