package unnamed;

/** Minified flow item keyed by b (GuardedEmitter kind 3 emits an item only when its b changed). */
public final class KeyedFlowItem {
    public final Object b;

    public KeyedFlowItem(Object b) {
        this.b = b;
    }
}
