package unnamed;

/** A remembered snapshot state seen by its value. */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
