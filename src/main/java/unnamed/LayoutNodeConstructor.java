package unnamed;

/**
 * Small no-argument functions picked by kind: 0 makes a new LayoutNode (the node constructor
 * composables pass to createNode); 29 is a click handler that takes the click and does nothing,
 * so the click does not reach what lies below.
 */
public final class LayoutNodeConstructor implements NodeConstructor, NodeFactory, NoArgFunction {
    public final byte kind;

    public LayoutNodeConstructor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) return new LayoutNode();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}
