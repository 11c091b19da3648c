package unnamed;

/** Minified LayoutNode companion: nodeConstructor is the node constructor. */
public final class LayoutNodeCompanion {
    public static final LayoutNodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;

    private LayoutNodeCompanion() {
    }
}
