package unnamed;

/** The layout node constructor under the name some composables use. */
public final class NodeConstructors {
    public static final LayoutNodeConstructor LAYOUT_NODE = LayoutNodes.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
