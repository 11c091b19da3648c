package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Kind 19: the snapshot apply observer of a SingleSubscriptionSnapshotManager (registered in
 * SnapshotGlobals.applyObservers). When an applied snapshot changed an object the subscription
 * watches (the manager's snapshot, or one in its head set), the manager takes its pending watch
 * set in (swapSnapshots).
 */
public final class Dispatchable implements Function2 {
    public final Object target;
    public final byte kind;

    public Dispatchable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        SingleSubscriptionSnapshotManager manager = (SingleSubscriptionSnapshotManager) target;
        Object watched;
        SnapshotMap watchedSet;
        synchronized (manager.lock) {
            if (manager.subscription == null) {
                return kotlin.Unit.INSTANCE;
            }
            watched = manager.snapshot;
            watchedSet = manager.head;
        }
        boolean hit = watched != null && ((Set) changed).contains(watched);
        if (!hit && watchedSet != null) {
            for (Object o : (Set) changed) {
                if (watchedSet.contains(o)) {
                    hit = true;
                    break;
                }
            }
        }
        if (hit) {
            manager.swapSnapshots();
        }
        return kotlin.Unit.INSTANCE;
    }
}
