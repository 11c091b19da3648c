package unnamed;

/** The deck's state as a stream whose current value can be read. */
public interface StateStream {
    Object getValue();

    /** Sets update when the value is still expect; false when it changed meanwhile. */
    boolean compareAndSet(Object expect, Object update);
}
