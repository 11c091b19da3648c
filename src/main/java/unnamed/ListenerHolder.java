package unnamed;

/** Holds the action to run when its node's event fires (null: nothing to run). */
public final class ListenerHolder {
    public Action listener;

    public ListenerHolder(Action listener) {
        this.listener = listener;
    }
}
