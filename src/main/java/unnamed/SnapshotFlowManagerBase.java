package unnamed;

/** Manages the subscriptions of a snapshot flow (compose's SnapshotFlowManager); kind tells its makers apart. */
public abstract class SnapshotFlowManagerBase {
    public final byte kind;
    /** Guards the snapshot swaps of the subclass. */
    public final Object lock = new Object();

    protected SnapshotFlowManagerBase(byte kind) {
        this.kind = kind;
    }

    public abstract void onSubscriptionEnded(Subscription ended);

    public abstract void swapSnapshots();

    public abstract void reset();

    public abstract Callback manage(Subscription requested);

    public abstract void onDetach(FloatState state);
}
