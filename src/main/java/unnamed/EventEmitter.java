package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public final class EventEmitter implements InteractionSource {
    /**
     * Created through hj2.o with 16, 1 and DROP_OLDEST.
     */
    public final l73 sharedFlow = hj2.o(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(ng1 event, Continuation continuation) {
        Object m = this.sharedFlow.m(event, continuation);
        // COROUTINE_SUSPENDED is passed through, and any other result becomes rr3.a.
        if (m == p40.COROUTINE_SUSPENDED) {
            return m;
        }
        return rr3.a;
    }

    public final void tryEmit(ng1 event) {
        this.sharedFlow.r(event);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getInteractions() {
        return sharedFlow;
    }
}
