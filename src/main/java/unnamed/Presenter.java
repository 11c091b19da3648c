package unnamed;

/**
 * The composition of a host view (WrappedComposition): owner is the runtime composition over the
 * view's root node. setContent composes the latest content; after dispose nothing is composed.
 */
public final class Presenter implements LifecycleListener {
    public final Visitor owner;
    public boolean disposed;
    public Object content;
    /** The lifecycle this presenter observes, once one was handed to it. */
    public Object pending;

    public Presenter(Visitor owner) {
        this.owner = owner;
    }

    public void setContent(Object content) {
        if (disposed) return;
        this.content = content;
        owner.setContent(content);
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            owner.dispose();
        }
    }

    /** The observed lifecycle ended: the composition is disposed. */
    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) dispose();
    }
}
