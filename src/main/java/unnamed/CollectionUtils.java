package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * kotlin.collections calls as the compiled code makes them (collectionSizeOrDefault, mapCapacity,
 * toSet, plus, zip...). The other names of these helpers hand over to this class.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // A collection's size, else 10: the first capacity of a list built from an iterable.
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    // The HashMap capacity that holds n entries without a rehash.
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static List listOf(Object... items) {
        return Lists.listOf(items);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List concat(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List plusElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    // Pairs of the elements at the same index, as long as the shorter list.
    public static List zip(List first, List second) {
        int size = Math.min(first.size(), second.size());
        java.util.ArrayList pairs = new java.util.ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new LabeledButton(first.get(i), second.get(i)));
        }
        return pairs;
    }

    // kotlin's joinToString(separator, prefix, postfix, limit, truncated, transform); the mask 62
    // of the compiled default call leaves every argument after the separator at its default.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
