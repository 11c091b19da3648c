package unnamed;

/** A list item's serializer: gives the value that the frozen list keeps for an item (items are immutable values). */
public final class ItemSerializer {
    public final byte kind;

    public ItemSerializer(byte kind) {
        this.kind = kind;
    }

    public Object copy(Object item) {
        return item;
    }
}
