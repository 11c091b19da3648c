package unnamed;

/** A snapshot state of a gesture (position, dragging) as OperationTask names it. */
public interface StateSlot {
    Object getValue();

    void setValue(Object value);
}
