package unnamed;

/** CURRENT is the local holding the TouchFeedback of the host view. */
public final class TouchLocals {
    public static final ShapeDefinition CURRENT = new ShapeDefinition(() -> {
        throw new IllegalStateException("CompositionLocal LocalHapticFeedback not present");
    }, (byte) 1);

    private TouchLocals() {
    }
}
