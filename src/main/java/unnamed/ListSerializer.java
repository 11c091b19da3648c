/*
 * Copies a list element by element through its item serializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list's serializer: every item passes through the item serializer. */
public final class ListSerializer {
    public final ItemSerializer item;
    public final Serializers serializers;

    public ListSerializer(ItemSerializer item, Serializers serializers) {
        this.item = item;
        this.serializers = serializers;
    }

    /**
     * Builds a new list presized to the input, in input order, with each element replaced by
     * item.copy of it; the input list is not modified, and an empty input gives an empty list.
     */
    public List copy(List items) {
        List out = new ArrayList(items.size());
        for (Object each : items) {
            out.add(item.copy(each));
        }
        return out;
    }
}
