/*
 * A first-in first-out queue whose every method locks the instance; size is rewritten after each
 * change so it matches the deque's count.
 */
package unnamed;

import java.util.ArrayDeque;

/** Calls waiting for usage stats to be switched on or off. */
public final class PendingQueue {
    public final ArrayDeque items = new ArrayDeque();
    public int size;

    public synchronized void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public synchronized Object removeFirst() {
        // On an empty deque this throws NoSuchElementException before size is touched.
        Object item = items.removeFirst();
        size = items.size();
        return item;
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized void clear() {
        items.clear();
        size = 0;
    }
}
