package unnamed;

/** A value made once, on first getValue(), by its initializer; thread-safe. */
public final class hg3 implements kotlin.Lazy {
    private b21 initializer;
    private Object value;
    private boolean initialized;

    public hg3(b21 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.a();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
