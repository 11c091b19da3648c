package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * What a pointerInput handler runs in: it suspends until the next pointer event of a pass reaches
 * its node. owner is that node (owner.size its packed IntSize). The await functions are suspend
 * functions: they take the caller's continuation and return COROUTINE_SUSPENDED.
 */
public final class PointerEventScope extends AwaitPointerEventScope {
    public final PointerInputNode owner;
    /** The event being dispatched, or the last one. */
    public PointerEvent currentEvent = PointerInputs.marker;

    PointerEventScope(PointerInputNode owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * The next event of pass. The continuation is taken as Object so hand-written state machines
     * can pass themselves; awaitPointerEvent is the same as a Kotlin suspend function.
     */
    public Object awaitEvent(PointerPass pass, Object continuation) {
        owner.await(new PointerInputNode.Waiter(pass, (Continuation) continuation, event -> event));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object a(PointerPass pass, Object continuation) {
        return awaitEvent(pass, continuation);
    }

    public Object awaitPointerEvent(PointerPass pass, Continuation<? super PointerEvent> continuation) {
        return awaitEvent(pass, continuation);
    }

    /**
     * The first change of the first event of pass in which every pointer went down (and, with
     * requireUnconsumed, none was consumed): the start of a gesture.
     */
    public Object awaitFirstDown(boolean requireUnconsumed, PointerPass pass, Continuation<? super PointerChange> continuation) {
        return awaitDown(requireUnconsumed, pass, continuation);
    }

    /** awaitFirstDown for callers that pass their continuation themselves. */
    public Object awaitDown(boolean requireUnconsumed, PointerPass pass, Object continuation) {
        owner.await(new PointerInputNode.Waiter(pass, (Continuation) continuation, event -> {
            java.util.List changes = ((PointerEvent) event).changes;
            for (Object c : changes) {
                PointerChange change = (PointerChange) c;
                if (change.previousPressed || !change.pressed || requireUnconsumed && change.isConsumed()) return null;
            }
            return changes.isEmpty() ? null : changes.get(0);
        }));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Runs block (a suspend lambda taking this scope) here; awaits in it read this node's events. */
    public Object awaitPointerEventScope(Function2 block, Object continuation) {
        return block.invoke(this, continuation);
    }

    /** The node's size as an IntSize. */
    public PackedSize getSize() {
        return new PackedSize(owner.size);
    }
}
