package unnamed;

/** Composition locals a clickable node reads: the touch settings and the haptic feedback of the host. */
public final class ServiceKeys {
    public static final ShapeDefinition TOUCH_CONFIG = new ShapeDefinition(() -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    }, (byte) 1);
    public static final ShapeDefinition HAPTIC = TouchLocals.CURRENT;

    private ServiceKeys() {
    }
}
