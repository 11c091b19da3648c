package unnamed;

/** A remembered snapshot state seen by its value. */
public interface ValueState {
    Object getValue();

    void setValue(Object value);
}
