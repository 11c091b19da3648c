package unnamed;

import androidx.window.extensions.core.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The layout flow's awaitClose step (kind 6): takes its listener off the tracker's window backend. */
public final class WindowLayoutListenerRemover implements Function0<Unit> {
    public final WindowInfoTrackerImpl tracker;
    public final Consumer consumer;
    public final int kind;

    public WindowLayoutListenerRemover(WindowInfoTrackerImpl tracker, Consumer consumer, int kind) {
        this.tracker = tracker;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        tracker.k.a(consumer);
        return Unit.INSTANCE;
    }
}
