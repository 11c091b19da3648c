package unnamed;

import java.util.List;

/** A lazy list's per-index lambda made from a per-item one (kind 3: the item key): index -> fn(items[index]). */
public final class IndexedItemMapper implements Callback {
    public final Callback fn;
    public final List items;
    public final byte kind;

    public IndexedItemMapper(Callback fn, List items, byte kind) {
        this.fn = fn;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return fn.invoke(items.get((Integer) index));
    }
}
