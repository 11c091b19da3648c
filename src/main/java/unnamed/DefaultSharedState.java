/*
 * Exposes one SharedState instance, created once during class initialization.
 */
package unnamed;

public abstract class DefaultSharedState {
    public static final SharedState DEFAULT;

    static {
        DEFAULT = new SharedState();
    }
}
