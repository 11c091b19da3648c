package unnamed;

import java.util.Collection;
import java.util.List;

/** List helpers under another name; INSTANCE is the list helper object SessionState reads. */
public final class ListOps implements ListHolder {
    public static final ListOps INSTANCE = new ListOps();

    private ListOps() {
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static List toMutableList(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static List take(int count, Iterable items) {
        return CollectionUtils.take(count, items);
    }

    public static void addAllInto(Collection target, Iterable items) {
        kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    // Each item passes through the serializer's copy before the list is frozen.
    public static ImmutableArrayList copyOf(ListSerializer serializer, List items) {
        return ImmutableList.copyOf(serializer.copy(items));
    }
}
