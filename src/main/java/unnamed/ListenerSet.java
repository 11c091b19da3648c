/*
 * Holds listener entries plus a queue of pending deliveries; queueEvent records an event,
 * flushEvents drains the queue, and sendEvent does both.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's listeners. Events are queued with the listeners present at that moment and run in
 * order on the looper's thread when flushed; a listener removed meanwhile gets no more events.
 */
public final class ListenerSet {
    public final Handler handler;
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    public boolean released;

    public ListenerSet(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void add(Object listener) {
        if (!released) {
            listeners.add(new ListenerEntry(this, listener));
        }
    }

    /**
     * Every entry with this listener is dropped, so a listener added twice is removed fully; the
     * copy-on-write list lets the loop remove while iterating.
     */
    public void remove(Object listener) {
        for (ListenerEntry entry : listeners) {
            if (entry.listener == listener) {
                entry.released = true;
                listeners.remove(entry);
            }
        }
    }

    public int size() {
        return listeners.size();
    }

    /** eventFlag is the event's number (media3 Player.EVENT_*), kept for the caller's bookkeeping. */
    public void queueEvent(int eventFlag, ListenerEvent event) {
        // Snapshot taken now: a listener added after queueing misses this event, while one removed
        // before the flush is skipped by its released flag.
        ArrayList<ListenerEntry> targets = new ArrayList<>(listeners);
        synchronized (queued) {
            queued.add(() -> {
                for (ListenerEntry entry : targets) {
                    if (!entry.released) {
                        event.invoke(entry.listener);
                    }
                }
            });
        }
    }

    public void flushEvents() {
        // Called off the looper thread, it reposts itself and returns at once, so events run only
        // on that thread and later than the call.
        if (Looper.myLooper() != handler.getLooper()) {
            handler.post(this::flushEvents);
            return;
        }
        Runnable next;
        // Each runnable is polled under the lock but run outside it, so a handler may queue more
        // events and they run in this same loop.
        while ((next = pollQueued()) != null) {
            next.run();
        }
    }

    private Runnable pollQueued() {
        synchronized (queued) {
            return queued.poll();
        }
    }

    public void sendEvent(int eventFlag, ListenerEvent event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        for (ListenerEntry entry : listeners) {
            entry.released = true;
        }
        listeners.clear();
        released = true;
    }
}
