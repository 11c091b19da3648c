package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

/**
 * Dispatches back gestures to the newest registered handler. Inputs (system back callbacks) are
 * kept with their priority; while a gesture runs, activeDirection/activeInput/startedHandler
 * describe it and progressState holds its progress.
 */
public final class EventDispatcher {
    public final ArrayDeque handlers = new ArrayDeque();
    public final LinkedHashMap inputs = new LinkedHashMap();
    public final Progress progressState = new Progress();
    public int activeDirection;
    public EventHandler startedHandler;
    public Object activeInput;
    public boolean hasHandlers;

    public void addInput(MixedServiceHub hub, Object input, int priority) {
        ((BackCallbackBase) input).dispatcher = hub;
        inputs.put(input, priority);
        update();
    }

    /** The handler a gesture in this direction goes to: the newest one. */
    public EventHandler handlerFor(int direction) {
        return (EventHandler) handlers.peekFirst();
    }

    /** The system inputs listen only while some handler can take a gesture. */
    public void update() {
        hasHandlers = !handlers.isEmpty();
        for (Object input : inputs.keySet()) {
            ((BackCallbackBase) input).setEnabled(hasHandlers);
        }
    }

    /** The running gesture's progress; update replaces it only if it still is the expected one. */
    public static final class Progress {
        public Object value;

        public synchronized void update(Object expected, Object next) {
            if (value == expected) {
                value = next;
            }
        }
    }
}
