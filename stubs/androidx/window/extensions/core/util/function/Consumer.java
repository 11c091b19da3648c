package androidx.window.extensions.core.util.function;

/**
 * Stand-in for the device-supplied window extensions' consumer (the extensions library ships with the
 * device, not in an artifact): receives each value the extensions report.
 */
public interface Consumer<T> {
    void accept(T value);
}
