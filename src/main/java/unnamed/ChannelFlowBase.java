package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow that runs its upstream in its own context through a buffer (kotlinx's ChannelFlow): stateIn collects
 * the upstream of one whose operators can be dropped directly, in that context.
 */
public abstract class ChannelFlowBase implements Flow<Object> {
    public final CoroutineContext context;
    /** Buffer capacity; -3 = the default, which stateIn may replace. */
    public final int capacity;

    protected ChannelFlowBase(CoroutineContext context, int capacity) {
        this.context = context;
        this.capacity = capacity;
    }

    /** The upstream flow when this flow adds nothing but its context and buffer, else null. */
    public abstract Flow<Object> dropOperators();
}
