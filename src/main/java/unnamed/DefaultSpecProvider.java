package unnamed;

/**
 * This scope holds no state, and every call returns the same shared DefaultSpec instance.
 */
public final class DefaultSpecProvider implements Scope {
    public static final DefaultSpecProvider INSTANCE;

    static {
        INSTANCE = new DefaultSpecProvider();
    }

    @Override
    public final Spec getSpec() {
        return DefaultSpec.INSTANCE;
    }
}
