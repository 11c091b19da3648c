package unnamed;

/**
 * A value taken at one moment and handed on: a state's current value with what it is read
 * together with (ActionThunk), or the raw bytes a reader parses (colors).
 */
public class SnapshotValue {
    public final Object current;
    public final Object value;
    public Object colors;

    public SnapshotValue() {
        this(null, null);
    }

    public SnapshotValue(Object current, Object value) {
        this.current = current;
        this.value = value;
    }
}
