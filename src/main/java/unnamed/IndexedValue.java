/*
 * Pairs a payload with its index and passes size on to BaseIndexed.
 */
package unnamed;

public final class IndexedValue extends BaseIndexed {
public final Object payload;

public final int index;

public IndexedValue(int index, int size, Object payload) {
        super(size);
        this.payload = payload;
        this.index = index;
    }
}
