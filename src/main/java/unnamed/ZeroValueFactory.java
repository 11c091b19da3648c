package unnamed;

// Holds a shared instance and creates fresh ones
public abstract class ZeroValueFactory {

    // Shared instance built with 0
    public static final ZeroValue DEFAULT = new ZeroValue(0);

    // Creates a new instance with the no-argument constructor
    public static final ZeroValue createZeroValue() {
        // Each call returns a new object, never the shared DEFAULT.
        return new ZeroValue();
    }
}
