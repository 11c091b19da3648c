package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The node of Modifier.pointerInput: on the first event it starts the handler as a coroutine in
 * this node's scope, with a PointerEventScope as receiver. The handler suspends in
 * awaitEvent(pass) and is resumed, during the dispatch of that pass, with the event, so what it
 * consumes is seen by the nodes after it. A cancelled gesture or new keys end the coroutine;
 * the next event starts it again.
 */
public final class PointerInputNode extends ModifierNode implements PointerInput {
    public PointerInputEventHandler handler;
    /** The keys of the element that made or last updated this node: new keys restart the handler. */
    public Object[] keys;
    /** The node's size (packed IntSize) as of the last event; also read as G. */
    public long size;
    public long G;
    final PointerEventScope scope = new PointerEventScope(this);
    private final List<Waiter> waiters = new ArrayList<>();
    private Job job;

    public PointerInputNode(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    /** A suspended await: resumed with the first event of its pass that test accepts. */
    static final class Waiter {
        final PointerPass pass;
        final Continuation continuation;
        final Callback test;

        Waiter(PointerPass pass, Continuation continuation, Callback test) {
            this.pass = pass;
            this.continuation = continuation;
            this.test = test;
        }
    }

    void await(Waiter waiter) {
        waiters.add(waiter);
    }

    @Override
    public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
        size = bounds;
        G = bounds;
        scope.currentEvent = event;
        if (job == null || !job.isActive()) {
            job = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, continuation) -> handler.invoke(scope, (Continuation) continuation));
        }
        List<Waiter> due = new ArrayList<>();
        for (Waiter w : waiters) {
            if (w.pass == pass) due.add(w);
        }
        for (Waiter w : due) {
            Object result = w.test.invoke(event);
            if (result != null) {
                waiters.remove(w);
                w.continuation.resumeWith(result);
            }
        }
    }

    @Override
    public void onCancel() {
        resetHandler();
    }

    /** Ends the running handler; waiting awaits end with a cancellation. */
    void resetHandler() {
        Job running = job;
        job = null;
        if (running != null) running.cancel(null);
        List<Waiter> pending = new ArrayList<>(waiters);
        waiters.clear();
        for (Waiter w : pending) {
            w.continuation.resumeWith(ResultKt.createFailure(new java.util.concurrent.CancellationException("pointer input reset")));
        }
    }

    @Override
    public void onDetach() {
        resetHandler();
    }
}
