package unnamed;

/** The context of one posted listener call: the entry (handler + listener) it goes to. */
public final class ListenerOwner {
    public final ListenerEntry holder;

    public ListenerOwner(ListenerEntry holder) {
        this.holder = holder;
    }
}
