/*
 * Interaction source over one shared flow. emit goes through sharedFlow.m with the caller's
 * continuation, tryEmit calls sharedFlow.r without a continuation, and getInteractions returns
 * that same flow to collectors.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public final class EventEmitter implements InteractionSource {
    /**
     * Created through ComposeFlowHelpers.mutableSharedFlow with 16, 1 and DROP_OLDEST.
     */
    public final SharedFlowBridge sharedFlow = ComposeFlowHelpers.mutableSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(Interaction event, Continuation continuation) {
        Object m = this.sharedFlow.m(event, continuation);
        // COROUTINE_SUSPENDED is passed through, and any other result becomes UnitHolder.unit.
        if (m == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return m;
        }
        return UnitHolder.unit;
    }

    public final void tryEmit(Interaction event) {
        this.sharedFlow.r(event);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getInteractions() {
        return sharedFlow;
    }
}
