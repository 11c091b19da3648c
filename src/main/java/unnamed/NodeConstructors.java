package unnamed;

/** The layout node constructor under the name some composables use. */
public final class NodeConstructors {
    public static final b91 LAYOUT_NODE = LayoutNodes.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
