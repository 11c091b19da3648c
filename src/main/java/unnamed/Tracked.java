package unnamed;

/** A node tracking a running process (owner) that stops with it. */
public abstract class Tracked extends ModifierNode {
    public Owner owner;

    /** What a Tracked node tracks. */
    public interface Owner {
        void stop();
    }
}
