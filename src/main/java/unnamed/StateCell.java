package unnamed;

/** A readable and writable value cell: the snapshot state, and also the deck's state flow. */
public interface StateCell {
    Object getValue();

    void setValue(Object value);

    /** Sets update when the value is still expect; false when it changed meanwhile. */
    boolean compareAndSet(Object expect, Object update);
}
