package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LifecycleRegistry: moves its owner's state one step at a time and brings every observer through each step,
 * a late observer included (it gets the events up to the current state when added).
 */
public class LifecycleRegistry extends Lifecycle {
    public final LifecycleHost owner;
    public final boolean enforceMainThread;
    // each observer with the state it has been told of, in the order they were added
    private final Map<LifecycleListener, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleHost owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(LifecycleState next) {
        state = next;
        sync();
    }

    @Override
    public void addObserver(LifecycleListener observer) {
        observers.putIfAbsent(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleListener observer) {
        observers.remove(observer);
    }

    private void sync() {
        for (LifecycleListener observer : new java.util.ArrayList<>(observers.keySet())) {
            LifecycleState at = observers.get(observer);
            while (at != null && at != state) {
                LifecycleEvent step = at.compareTo(state) < 0 ? LifecycleEvent.upFrom(at) : LifecycleEvent.downFrom(at);
                // INITIALIZED <-> DESTROYED has no event
                observers.put(observer, step == null ? state : step.getTargetState());
                if (step != null) {
                    observer.onStateChanged(owner, step);
                }
                at = observers.get(observer);
            }
        }
    }
}
