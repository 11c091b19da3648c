package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A composition of content into a root node, and its recomposer. The content is composed at once
 * by setContent. While composing, every snapshot state read is recorded against the restart scope
 * that read it. A write to such a state (applied, or written in the global snapshot and sent on
 * the main looper) invalidates those scopes, and the next Choreographer frame sends the frame
 * time to the frame clock (animations), recomposes the invalid scopes outermost first and then
 * tells remembered observers (effects) that they were remembered or forgotten.
 */
public final class Visitor implements CompositionHandle {
    final ComposerImpl composer;
    final Object root;
    PersistentCompositionLocalMap rootLocals = CompositionLocalMap.EMPTY;
    private Function2 content;
    private final IdentityHashMap<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    private final LinkedHashSet<RestartScope> invalid = new LinkedHashSet<>();
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Frame clock of every effect coroutine; a waiting frame asks for a Choreographer frame. */
    public final BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
        scheduleFrame();
        return Unit.INSTANCE;
    });
    /** Scope of the effects: main thread, this composition's frame clock. */
    public final CoroutineScope effectScope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getMain().plus(clock).plus(SupervisorKt.SupervisorJob(null)));
    private final ObserverHandle applyHandle;
    private final ObserverHandle writeHandle;
    private boolean frameScheduled;
    private boolean sendScheduled;
    private boolean composing;
    public boolean disposed;

    public Visitor(Object rootNode) {
        root = rootNode;
        composer = new ComposerImpl(this, rootNode);
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            onApplied(changed);
            return Unit.INSTANCE;
        });
        writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            scheduleSend();
            return Unit.INSTANCE;
        });
    }

    /** A composition whose nodes are kept by applier (a Glance root with its WidgetApplier). */
    public Visitor(Object rootNode, Object applier) {
        this(rootNode);
        composer.applier = applier;
    }

    /** Provides a value for a composition local at the root (the host's locals). */
    public void provide(Object local, Object value) {
        rootLocals = rootLocals.plus(new Object[] {local, value});
    }

    public void setContent(Object content) {
        this.content = (Function2) content;
        composing = true;
        try {
            composeInSnapshot(() -> composer.composeRoot(this.content));
        } finally {
            composing = false;
        }
        dispatchRememberObservers();
    }

    public boolean hasInvalidations() {
        synchronized (invalid) {
            return !invalid.isEmpty();
        }
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        composer.dropAll();
        dispatchRememberObservers();
        applyHandle.dispose();
        writeHandle.dispose();
        CoroutineScopeKt.cancel(effectScope, null);
    }

    /** The composition's read observer: records that the running scope read state. */
    public void visit(Object state) {
        onRead(state);
    }

    private Unit onRead(Object state) {
        RestartScope s = composer.currentScope();
        if (s != null) {
            synchronized (invalid) {
                readers.computeIfAbsent(state, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(s);
                s.reads.add(state);
            }
        }
        return Unit.INSTANCE;
    }

    void clearReads(RestartScope s) {
        synchronized (invalid) {
            for (Object state : s.reads) {
                Set<RestartScope> set = readers.get(state);
                if (set != null) {
                    set.remove(s);
                    if (set.isEmpty()) {
                        readers.remove(state);
                    }
                }
            }
            s.reads.clear();
        }
    }

    private void onApplied(Set<?> changed) {
        boolean any = false;
        synchronized (invalid) {
            for (Object state : changed) {
                Set<RestartScope> set = readers.get(state);
                if (set != null) {
                    for (RestartScope s : set) {
                        any |= invalidate(s);
                    }
                }
            }
        }
        if (any) {
            scheduleFrame();
        }
    }

    /** Marks s (or, when it has no block to rerun, its nearest enclosing scope that has one). */
    boolean invalidate(RestartScope s) {
        synchronized (invalid) {
            while (s != null && s.block == null) {
                s = s.parentScope();
            }
            if (s == null || s.released || disposed) {
                return false;
            }
            s.invalid = true;
            invalid.add(s);
            return true;
        }
    }

    /** Global writes are sent to the apply observers once, on the main looper. */
    private void scheduleSend() {
        synchronized (invalid) {
            if (sendScheduled) {
                return;
            }
            sendScheduled = true;
        }
        handler.post(() -> {
            synchronized (invalid) {
                sendScheduled = false;
            }
            Snapshot.Companion.sendApplyNotifications();
        });
    }

    void scheduleFrame() {
        synchronized (invalid) {
            if (frameScheduled || disposed) {
                return;
            }
            frameScheduled = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(this::doFrame);
        } else {
            handler.post(() -> Choreographer.getInstance().postFrameCallback(this::doFrame));
        }
    }

    private void doFrame(long frameTimeNanos) {
        synchronized (invalid) {
            frameScheduled = false;
        }
        if (disposed) {
            return;
        }
        clock.sendFrame(frameTimeNanos);
        Snapshot.Companion.sendApplyNotifications();
        recomposeInvalid();
    }

    /** Reruns the invalid scopes, outer ones first; a scope rerun by its parent is done then. */
    void recomposeInvalid() {
        for (int round = 0; round < 16 && !composing; round++) {
            ArrayList<RestartScope> batch;
            synchronized (invalid) {
                if (invalid.isEmpty()) {
                    break;
                }
                batch = new ArrayList<>(invalid);
                invalid.clear();
            }
            batch.sort((a, b) -> Integer.compare(a.depth(), b.depth()));
            composing = true;
            try {
                composeInSnapshot(() -> {
                    for (RestartScope s : batch) {
                        if (s.invalid && !s.released) {
                            composer.recompose(s);
                        }
                    }
                });
            } finally {
                composing = false;
            }
            dispatchRememberObservers();
        }
        if (hasInvalidations()) {
            scheduleFrame();
        }
    }

    /**
     * Composes in a mutable snapshot that records reads, then applies it: the composition's own
     * writes become visible at once, and states made before count as initialized, so later writes
     * to them are reported to the apply observers.
     */
    private void composeInSnapshot(Runnable pass) {
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(this::onRead, null);
        try {
            snapshot.enter(() -> {
                pass.run();
                return Unit.INSTANCE;
            });
            snapshot.apply().check();
        } finally {
            snapshot.dispose();
        }
    }

    /** After each applied batch a UI root node is told, so the host lays out and draws again. */
    private void dispatchRememberObservers() {
        if (root instanceof LayoutNode) {
            ((LayoutNode) root).onEndApplyChanges();
        }
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        HashSet<RememberObserver> both = new HashSet<>(gone);
        for (int i = gone.size() - 1; i >= 0; i--) {
            RememberObserver o = gone.get(i);
            // One remembered and forgotten in the same pass was never in the composition.
            if (added.contains(o)) {
                o.onAbandoned();
            } else {
                o.onForgotten();
            }
        }
        for (RememberObserver o : added) {
            if (!both.contains(o)) {
                o.onRemembered();
            }
        }
    }
}
