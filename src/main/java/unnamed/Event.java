package unnamed;

/**
 * An effect or job handle handed to callbacks: the DisposableEffect scope, and a pending job of
 * an owner (attached until it completes; canceller stops it; size is its area if it has one).
 */
public class Event implements Interaction {
    public ComposeSetters owner;
    public Canceller canceller;
    public long size;
    private boolean attached = true;
    /** The modifier node the job belongs to, if any (its attached flag says whether it still counts). */
    public ModNode modifierNode;

    public ModNode node() {
        return modifierNode;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Finishes the job; afterwards it is no longer attached. */
    public void complete(boolean success) {
        attached = false;
    }
}
