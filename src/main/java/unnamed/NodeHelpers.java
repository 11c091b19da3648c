package unnamed;

/** Steps composables repeat around their layout nodes. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the node's composite key hash through setter. */
    public static void applyKeyHash(int keyHash, Object composer, Object setter, Object applyTo) {
        Updater.setKeyHash(keyHash, composer, setter, applyTo);
    }

    /** Ends the current group (a node when isNode) and adds a spacer height tall below it. */
    public static void endNodeAndSpacer(Object composer, boolean isNode, Modifier base, float height, Object applyTo) {
        ((Composer) composer).end(isNode);
        Nodes.spacer(composer, Mods.height(base, height));
    }

    /**
     * Ends the current group (the panels' key-loop group) and adds a spacer height tall; the node
     * around the group stays open, as the panels close it later themselves.
     */
    public static void endGroupNodeAndSpacer(Object composer, boolean isNode, Modifier base, float height, Object applyTo) {
        ((Composer) composer).end(isNode);
        Nodes.spacer(composer, Mods.height(base, height));
    }

    /** Adds a spacer height tall and returns fillMaxWidth(fraction) for the next node. */
    public static UiModifier spacerThenFillMaxWidth(Modifier base, float height, Object composer, Modifier next, float fraction) {
        Nodes.spacer(composer, Mods.height(base, height));
        return Mods.fillMaxWidth(next, fraction);
    }
}
