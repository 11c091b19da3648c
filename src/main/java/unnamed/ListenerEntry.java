package unnamed;

/**
 * A registered listener with what it belongs to: the handler (a Handler or LooperHandler) that
 * its calls are posted to, the player or registry (target) it listens on. released is set once it
 * is removed, so calls already posted are dropped.
 */
public class ListenerEntry {
    public Object handler;
    public Object listener;
    public Object target;
    public Object player;
    public boolean released;

    public ListenerEntry() {
    }

    public ListenerEntry(Object target, Object listener) {
        this.target = target;
        this.listener = listener;
    }
}
