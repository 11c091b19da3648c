package unnamed;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import app.dravodor.deck.DravodorActivity;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The one consumer registered with the device for an activity (androidx.window's MulticastConsumer):
 * maps each layout the device reports to DisplayFeatures and hands it to every listener; a listener
 * that joins later gets the last one at once.
 */
public final class ActivityHolder implements MulticastConsumer {
    public final DravodorActivity activity;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashSet<Consumer> listeners = new LinkedHashSet<>();
    public DisplayFeatures last;

    public ActivityHolder(DravodorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(WindowLayoutInfo info) {
        lock.lock();
        try {
            last = FoldingFeatureMapper.getWindowLayoutInfo(activity, info);
            for (Consumer listener : listeners) {
                listener.accept(last);
            }
        } finally {
            lock.unlock();
        }
    }

    public void addListener(Consumer listener) {
        lock.lock();
        try {
            if (last != null) {
                listener.accept(last);
            }
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }
}
