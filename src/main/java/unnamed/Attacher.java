package unnamed;

/** Counts the users of one insets listener on a view (the listener is set up for the first). */
public final class Attacher {
    public final AttachListener listener;
    public int count;

    public Attacher(AttachListener listener) {
        this.listener = listener;
    }
}
