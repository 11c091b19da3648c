package unnamed;

/** A remembered snapshot state seen by its value. */
public interface MutableValue extends ReadableState {
    Object getValue();

    void setValue(Object value);
}
