/*
 * Lazy value that runs its initializer once under the instance lock and returns the cached result
 * on every later call.
 */
package unnamed;

/** A value made once, on first getValue(), by its initializer; thread-safe. */
public final class SynchronizedLazyImpl implements kotlin.Lazy {
    private NoArgFunction initializer;
    private Object value;
    private boolean initialized;

    public SynchronizedLazyImpl(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        // If the initializer throws, initialized stays false and the next call retries.
        if (!initialized) {
            value = initializer.a();
            initialized = true;
            // Dropping the initializer lets whatever it captured be released.
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
