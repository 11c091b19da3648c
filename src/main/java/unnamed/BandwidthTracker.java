package unnamed;

import android.os.Looper;

/**
 * The player's transfer meter: who hears its samples. Each entry of eventDispatcher's list holds
 * its listener as target, with the handler its calls go to.
 */
public final class BandwidthTracker {
    public final ListenerSet eventDispatcher;

    public BandwidthTracker(Looper looper) {
        this.eventDispatcher = new ListenerSet(looper);
    }

    /** Adds listener, called on handler's thread. */
    public void addEventListener(android.os.Handler handler, Object listener) {
        ListenerEntry entry = new ListenerEntry(listener, listener);
        entry.handler = handler;
        eventDispatcher.listeners.add(entry);
    }
}
