package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The global snapshot's apply observers as a list the tree edits under LOCK (copy on write). One
 * real apply observer of the androidx snapshot system hands every applied change on to each of them.
 */
public final class SnapshotGlobals {
    public static final Object LOCK = new Object();
    public static List applyObservers = Collections.emptyList();
    /** An advance that does nothing beyond advancing. */
    public static final Callback EMPTY_ACTION = snapshot -> Unit.INSTANCE;

    static {
        Snapshot.Companion.registerApplyObserver((Set<? extends Object> changed, Snapshot snapshot) -> {
            List observers;
            synchronized (LOCK) {
                observers = applyObservers;
            }
            for (Object observer : observers) {
                ((Function2) observer).invoke(changed, snapshot);
            }
            return Unit.INSTANCE;
        });
    }

    private SnapshotGlobals() {
    }

    /** Applies the global snapshot's pending writes (observers are told), then runs action on the new global snapshot. */
    public static Object advanceGlobalSnapshot(Function1 action) {
        Snapshot.Companion.sendApplyNotifications();
        return action.invoke(Snapshot.Companion.getCurrent());
    }
}
