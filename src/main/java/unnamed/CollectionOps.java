/*
 * Static forwarders used by the cover search. plusAll builds its result itself, and every other
 * method passes its arguments unchanged to CollectionUtils, which calls kotlin.collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Collection helpers of the cover search; the work is CollectionUtils'. */
public final class CollectionOps {
    private CollectionOps() {
    }

    // Both collections in one new list, the first one's elements first.
    public static ArrayList plusAll(Collection items, Iterable more) {
        // Copying items first and then adding more keeps items' elements ahead. Only the new list
        // is modified, not either argument.
        ArrayList result = new ArrayList(items);
        kotlin.collections.CollectionsKt.addAll(result, more);
        return result;
    }

    public static List plusElement(Collection items, Object element) {
        return CollectionUtils.plusElement(items, element);
    }

    /**
     * The count comes first here, unlike kotlin's take(items, count); CollectionUtils puts them
     * back in kotlin's order.
     */
    public static List take(int count, Iterable items) {
        return CollectionUtils.take(count, items);
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    /**
     * In CollectionUtils a null separator, prefix or postfix becomes ", ", "" and "" respectively.
     * The limit is -1 and "..." is the truncation text.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
