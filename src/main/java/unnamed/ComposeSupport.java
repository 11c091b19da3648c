package unnamed;

/** Outlined helpers of SaveCancelButtons, ComposeHelpers and MaintenanceBenchScreen. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void updateKeyHash(int keyHash, Object composer, Object setter, Object applyTo) {
        Updater.setKeyHash(keyHash, composer, setter, applyTo);
    }

    public static Object createInteractionSource(Object composer) {
        return ComposeSteps.newInteractionSource(composer);
    }

    public static void restoreDrawTransform(Object scope, long size) {
        DrawContext.restore((DrawScope) scope, size);
    }

    /** A node was emitted into a composition whose nodes are of another kind. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Modifier.windowInsetsPadding: InsetMods.apply pads a modifier by insets. */
    public static UiModifier windowInsetsPadding(Object modifier, Object insets) {
        return InsetMods.apply((Modifier) modifier, insets);
    }

    /** Composes ThemedContainer's overlay block in place; the block itself draws the overlay. */
    public static void provideOverlay(Object content, Object composer, int changed) {
        ((Content) content).invoke(composer, changed);
    }
}
