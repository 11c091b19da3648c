package unnamed;

/** A state flow's value with an atomic compare-and-set. */
public interface StateHolder {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);

    /** Moves the value to update; a null expect means whatever the value is now (a state flow's updateState). */
    default boolean set(Object expect, Object update) {
        if (expect != null) {
            return compareAndSet(expect, update);
        }
        while (!compareAndSet(getValue(), update)) {
            // Another writer came between the read and the swap: read again.
        }
        return true;
    }
}
