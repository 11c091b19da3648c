package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * MutableInteractionSource: the interactions (press, release, cancel) a component emits, as a hot
 * flow that indications and pressed-state collectors read.
 */
public final class InteractionSource implements ja2, InteractionHolder {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public static InteractionSource create() {
        return new InteractionSource();
    }

    public MutableSharedFlow getInteractions() {
        return interactions;
    }

    /** Emits without suspending (the buffer drops the oldest when full). */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
