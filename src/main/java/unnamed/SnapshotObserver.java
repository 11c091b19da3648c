package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function1;

/**
 * The owner's snapshot observer: layout and draw run inside observer.observeReads, so a state
 * they read, once written, calls the given onChanged for that node (on the executor's thread).
 */
public final class SnapshotObserver {
    public final SnapshotStateObserver observer;
    /** Lock and current scope of the tree's own observer code (OpcodeCallback kind 7). */
    public final Object lock = new Object();
    public ObserverScope currentScope;

    public SnapshotObserver(Function1 onChangedExecutor) {
        observer = new SnapshotStateObserver(onChangedExecutor);
    }

    public void start() {
        observer.start();
    }

    public void stop() {
        observer.stop();
    }
}
