package unnamed;

/** A node that hands its surface to a session: config says what to do with it. */
public abstract class SurfaceNode extends ModifierNode {
    public Session session;
    public Config config;
    public FloatOperator operator;

    /** What the node's surface is for: the current value and the callback that gets updates. */
    public interface Config {
        Object getCurrent();

        Callback getCallback();
    }
}
