package unnamed;

/** Posted to a view's looper (kind 6): the presenter starts observing the lifecycle there. */
public final class PostRunnable implements Runnable {
    public final Presenter presenter;
    public final Lifecycle lifecycle;
    public final byte kind;

    public PostRunnable(Presenter presenter, Lifecycle lifecycle, byte kind) {
        this.presenter = presenter;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.pending = lifecycle;
        lifecycle.addObserver(presenter);
    }
}
