package unnamed;

/** Touch settings of the device (ViewConfiguration). */
public interface TouchConfig {
    /** Pixels a pointer must move before a drag starts. */
    float touchSlop();

    /** Milliseconds a press must last to be a long press. */
    long longPressTimeoutMillis();
}
