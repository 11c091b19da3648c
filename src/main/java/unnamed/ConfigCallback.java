/*
 * deliver first checks that the listener is still reachable, then under lock compares fetchedAt
 * with lastDeliveredAt and calls notify, which records the time and passes the values to onUpdate.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Delivers remote-config values to a listener held weakly. Values older than the last delivered
 * ones are not delivered again; lock orders the deliveries.
 */
public final class ConfigCallback {
    public final WeakReference listenerRef;
    public final Object lock = new Object();
    /**
     * Starts at Long.MIN_VALUE so that the first timed delivery always passes the newer-than
     * check.
     */
    public final AtomicLong lastDeliveredAt = new AtomicLong(Long.MIN_VALUE);
    public final AtomicBoolean delivered = new AtomicBoolean();

    public ConfigCallback(ConfigListener listener) {
        this.listenerRef = new WeakReference(listener);
    }

    public void notify(ConfigListener listener, Map values, ConfigSource source, Long timestamp) {
        // A null timestamp, as from a cache, reaches the listener but leaves lastDeliveredAt as it
        // was.
        if (timestamp != null) {
            lastDeliveredAt.set(timestamp);
        }
        listener.onUpdate(values, source, timestamp);
    }

    public void deliver(Map values, long fetchedAt, Map metadata) {
        ConfigListener listener = (ConfigListener) listenerRef.get();
        if (listener == null) {
            return;
        }
        // The check and the update happen under one lock, so after a delivery at 1000, later calls
        // with 1000 or 900 are dropped.
        synchronized (lock) {
            if (fetchedAt > lastDeliveredAt.get()) {
                delivered.set(true);
                notify(listener, values, ConfigSource.REMOTE, fetchedAt);
            }
        }
    }
}
