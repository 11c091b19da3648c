package unnamed;

/** An open-addressed int-keyed map's storage: keys, values and the slot metadata groups. */
public abstract class MapStorage {
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    public abstract boolean contains(int key);
}
