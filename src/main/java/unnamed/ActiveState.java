package unnamed;

/**
 * State whose string form is "Active".
 */
public final class ActiveState implements State {
    /**
     * Shared instance; the class holds no fields, so this one instance is enough.
     */
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
