package unnamed;

/** The array-backed immutable list; size is a field as Guava's RegularImmutableList has it. */
public final class ImmutableArrayList extends ImmutableList {
    public final Object[] array;
    public final int size;

    public ImmutableArrayList(Object[] array) {
        this.array = array;
        this.size = array.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
