package unnamed;

import java.util.AbstractList;

/** A read-only list over an array that is shared, not copied. */
public final class SharedListView extends AbstractList {
    public final Object[] items;

    public SharedListView(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
