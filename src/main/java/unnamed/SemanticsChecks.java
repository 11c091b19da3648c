package unnamed;

/** A semantics node is hidden while its layout node is not placed. */
public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    public static boolean isHidden(SemanticsNode node) {
        return !node.layoutNode.placed;
    }
}
