package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Guava's immutable list as the merged code uses it; ImmutableArrayList is the one kind made. The
 * list names of other files (FrozenList, ConstList, ItemList, MaskList...) are interfaces it has.
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess, FrozenList, RegularFrozenList,
        ArrayBackedList, ConstList, ConstCollection, ItemList, MaskList, RegularMaskList {
    public static final ImmutableArrayList EMPTY_LIST = new ImmutableArrayList(new Object[0]);

    public static ImmutableArrayList of(Object element) {
        element.getClass();
        return new ImmutableArrayList(new Object[] {element});
    }

    // Elements are copied, so later changes to the source do not show; null elements throw.
    public static ImmutableArrayList copyOf(Object[] elements) {
        Object[] copy = elements.clone();
        for (Object element : copy) {
            element.getClass();
        }
        return copy.length == 0 ? EMPTY_LIST : new ImmutableArrayList(copy);
    }

    public static ImmutableArrayList copyOf(Collection elements) {
        return copyOf(elements.toArray());
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects elements in order; build() freezes them. */
    public static final class Builder {
        private final ArrayList items = new ArrayList();

        public Builder add(Object element) {
            element.getClass();
            items.add(element);
            return this;
        }

        public ImmutableArrayList build() {
            return copyOf(items);
        }
    }
}
