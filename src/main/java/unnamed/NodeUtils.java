package unnamed;

/** Lookups from a modifier node to its layout node and coordinator, and a node stack pop. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutNode requireLayoutNode(Object node) {
        LayoutNode layoutNode = ((ModNode) node).layoutNode;
        if (layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return layoutNode;
    }

    /** Modifier.border: a border of the width (dp) in the colour along the shape's outline. */
    public static UiModifier border(Modifier modifier, float width, long color, Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    public static LayoutNode rootOf(Object node) {
        return requireLayoutNode(node);
    }

    /** The coordinator that measures and draws node (kind is the capability asked for). */
    public static Coordinator requireCoordinator(Object node, int kind) {
        Coordinator coordinator = ((ModNode) node).coordinator;
        if (coordinator == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return coordinator;
    }

    /**
     * The value of the composition local at node's layout node (CompositionLocalConsumerModifierNode.currentValueOf):
     * what the composition provided where that layout node was emitted, else the local's default.
     */
    public static Object currentValueOf(Object node, Object local) {
        LayoutNode layoutNode = requireLayoutNode(node);
        if (layoutNode.locals instanceof CompositionLocalMap) return ((CompositionLocalMap) layoutNode.locals).get(local);
        return ((ShapeDefinition) local).getDefaultValue();
    }

    /**
     * The deck's header (DeckWidgets.tapeHeader's body: the tape window at full size) in modifier; RecomposeAction,
     * its restart block, re-renders it. mask 8 = default modifier, 16 = default enabled (true). The header has no
     * keys of its own, so enabled only rides along in the restart.
     */
    public static void render(CassetteDeck deck, DeckActions actions, DeckOptions options, UiModifier modifier,
            boolean enabled, ComposerHandle composer, int changed, int mask) {
        if ((mask & 8) != 0) modifier = IdentityModifier.INSTANCE;
        if ((mask & 16) != 0) enabled = true;
        composer.startRestartGroup(-1454037321);
        DeckPanels.TapeDeckHeader(deck, actions, options, 1.0f, modifier, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeAction(deck, actions, options, modifier, enabled, changed, mask);
        }
    }

    /** Removes and returns the last node of stack (null when it is null or empty). */
    public static ModifierNode pop(Object stack) {
        NodeVector v = (NodeVector) stack;
        if (v == null || v.size == 0) return null;
        return (ModifierNode) v.removeAt(v.size - 1);
    }
}
