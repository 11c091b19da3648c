package unnamed;

/** Focus ordering helpers over focus target nodes. */
public final class FocusChecks {
    private FocusChecks() {
    }

    /** A focus target takes part in focus search only while attached to a placed layout node. */
    public static boolean isFocusRoot(Object node) {
        ModNode n = (ModNode) node;
        return n.attached && n.layoutNode != null && n.layoutNode.placed;
    }
}
