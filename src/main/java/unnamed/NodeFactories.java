package unnamed;

/** The layout node constructor under the names composables pass to createNode. */
public final class NodeFactories {
    public static final b91 LAYOUT_NODE = LayoutNodes.CONSTRUCTOR;
    public static final b91 layoutNode = LayoutNodes.CONSTRUCTOR;
    public static final b91 CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;

    private NodeFactories() {
    }
}
