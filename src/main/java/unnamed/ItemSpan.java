package unnamed;

/** How many grid cells an item spans (low 32 bits of packedValue). */
public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
