package unnamed;

/**
 * The asynchronous typeface cache: loaded fonts (store, bounded) and recorded misses (index),
 * both guarded by lock.
 */
public final class Services {
    public final Object lock = new Object();
    public final EntryStore store = new LruStore(16);
    public final EntryIndex index = new EntryIndex();
}
