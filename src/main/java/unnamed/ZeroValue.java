package unnamed;

/** Object-to-int map (androidx MutableObjectIntMap): a snapshot observer's reads of one target, object -> token. */
public final class ZeroValue extends java.util.HashMap<Object, Integer> {
    public ZeroValue() {
    }

    public ZeroValue(int initialCapacity) {
        super(initialCapacity);
    }
}
