package unnamed;

/** A state that can be read and written: the snapshot state, and also the deck's state flow. */
public interface MutableState<T> extends ReadableState {
    T getValue();

    void setValue(T value);

    /** Sets update when the value is still expect; false when it changed meanwhile. */
    boolean compareAndSet(Object expect, Object update);
}
