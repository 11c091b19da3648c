package unnamed;

/** Minified flow item keyed by b (GuardedEmitter kind 3 emits an item only when its b changed). */
public final class wq2 {
    public final Object b;

    public wq2(Object b) {
        this.b = b;
    }
}
