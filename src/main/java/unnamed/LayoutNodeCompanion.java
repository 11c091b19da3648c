package unnamed;

/** Minified LayoutNode companion: Y is the node constructor. */
public final class LayoutNodeCompanion {
    public static final LayoutNodeConstructor Y = LayoutNodes.CONSTRUCTOR;

    private LayoutNodeCompanion() {
    }
}
