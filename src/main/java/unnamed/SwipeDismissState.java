package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A swipe-to-dismiss state: events posted to it (a dismiss, a reset) go out on its flow to whoever collects. */
public final class SwipeDismissState {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Posts event (never suspends: the buffer drops the oldest when full). */
    public Object post(Object event, Object continuation) {
        events.tryEmit(event);
        return kotlin.Unit.INSTANCE;
    }
}
