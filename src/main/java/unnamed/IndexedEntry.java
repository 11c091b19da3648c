package unnamed;

/** An element with its position in a sequence (kotlin's IndexedValue). */
public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
