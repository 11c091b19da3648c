package unnamed;

import java.util.List;

/** The content type of the item at an index: the lazy list's default (none) for items[index]. */
public final class ListLambda implements Callback {
    public final List items;
    public final byte kind;

    public ListLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
