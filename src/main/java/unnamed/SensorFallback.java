package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The hinge angle without a hinge sensor (kind 1): a flow that ends at once, so the angle stays unknown (null). */
public final class SensorFallback implements TreeFlow {
    final byte kind;

    public SensorFallback(Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a(TreeFlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
