package unnamed;

/** NodeVector under the name some callers use. */
public class MutableVector<T> extends NodeVector {
    public MutableVector(T[] content) {
        super(content);
    }

    /** Inserts all of items at index, in their order. */
    public void addAll(int index, java.util.List<? extends T> items) {
        for (T item : items) add(index++, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T removeAt(int index) {
        return (T) super.removeAt(index);
    }
}
