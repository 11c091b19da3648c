package unnamed;

/** The layout node constructor under the names composables pass to createNode. */
public final class NodeFactories {
    public static final LayoutNodeConstructor LAYOUT_NODE = LayoutNodes.CONSTRUCTOR;
    public static final LayoutNodeConstructor layoutNode = LayoutNodes.CONSTRUCTOR;
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;

    private NodeFactories() {
    }
}
