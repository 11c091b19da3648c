/*
 * Wraps one kotlinx MutableStateFlow so the same object can be used through five state interfaces.
 * Every method forwards to that flow, so all views share one value, one replay cache and one set
 * of subscribers.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A kotlinx MutableStateFlow that is also every state name the tree casts it to (the deck's published state):
 * all calls go to kotlinx's own state flow.
 */
public final class StateFlowHolder implements WritableStateFlow, MutableState, StateCell, StateStream, StateHolder {
    private final MutableStateFlow flow;

    public StateFlowHolder(Object initial) {
        // A state flow always has a value, so getValue works before any set.
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // Kotlinx compares expect with equals, not identity; StateHolder.set retries this call in
        // a loop while another writer changes the value between its read and its swap.
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        // A state flow never needs to wait to take a value, so tryEmit succeeds, and a value equal
        // to the current one is dropped.
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "StateFlowHolder(" + flow.getValue() + ')';
    }
}
