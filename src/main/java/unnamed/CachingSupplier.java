package unnamed;

/**
 * Calls the delegate once and then keeps returning the stored value.
 * After a successful call the delegate is replaced by {@link #ABSENT};
 * if the delegate throws, the next call tries it again.
 */
public final class CachingSupplier implements ValueSupplier {
    public static final SentinelSupplier ABSENT = new SentinelSupplier((byte) 8);
    public volatile ValueSupplier delegate;
    public Object value;
    public final Object lock;

    public CachingSupplier(ValueSupplier delegate) {
        this.lock = new Object();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ValueSupplier other = this.delegate;
        SentinelSupplier sentinelSupplier = ABSENT;
        // Once delegate is ABSENT, value is read without locking; the volatile delegate write
        // follows the value write, so a reader seeing ABSENT also sees value.
        if (other != sentinelSupplier) {
            Object compute = this.lock;
            synchronized (compute) {
                // Checked again under the lock so concurrent first callers run the delegate only
                // once.
                if (this.delegate != sentinelSupplier) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = sentinelSupplier;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        SentinelSupplier sentinelSupplier = ABSENT;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Once resolved, the text shows the stored value instead of the delegate.
        return sb.append(obj == sentinelSupplier ? "<supplier that returned " + this.value + ">" : obj).append(")").toString();
    }
}
