package unnamed;

/** Initializers of lazily looked-up platform classes. */
public final class LazyInitializers {
    // The DecorView class, or null where the platform has none under that name.
    public static final kotlin.jvm.functions.Function0 WINDOW_LOOKUP = () -> {
        try {
            return Class.forName("com.android.internal.policy.DecorView");
        } catch (ClassNotFoundException e) {
            return null;
        }
    };

    private LazyInitializers() {
    }
}
