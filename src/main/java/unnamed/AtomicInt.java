package unnamed;

/** The atomic int of the merged code (atomicfu's AtomicInt). */
public final class AtomicInt extends java.util.concurrent.atomic.AtomicInteger {
    public AtomicInt(int value) {
        super(value);
    }
}
