package unnamed;

/** The layout node as the position dispatcher reads it (LayoutNode is the one class). */
public abstract class UiNode extends ComposeSetters {
    public static final Object COMPANION = LayoutNodes.CONSTRUCTOR;
    public static final NodeFactory FACTORY = LayoutNodes.CONSTRUCTOR;

    /** Measure/layout state: the node itself (its state and measured size live on it). */
    public LayoutNode layoutDelegate;
    public final NodeChain chain = nodes;
    public boolean deactivated;
    /** Set when position callbacks are due after the next placement. */
    public boolean needsDispatch;

    public abstract boolean isMeasurePending();

    public abstract boolean isLayoutPending();

    public abstract boolean isPlaced();

    public abstract NodeVector children();
}
