package unnamed;

/** The layout node companion object (composables touch it before createNode). */
public final class UiNodeCompanion {
    public static final LayoutNodeConstructor INSTANCE = LayoutNodes.CONSTRUCTOR;

    private UiNodeCompanion() {
    }
}
