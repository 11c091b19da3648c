package unnamed;

/** Base of the values that carry a size beside their own data (IndexedValue, ErrorResult). */
public abstract class BaseIndexed {
    public final int size;

    protected BaseIndexed(int size) {
        this.size = size;
    }
}
