package unnamed;

/** A value-to-value function: a converter's toVector, or a snapshot's read observer. */
@FunctionalInterface
public interface ValueMapper extends Callback {
    default Object map(Object value) {
        return invoke(value);
    }
}
