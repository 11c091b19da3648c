package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** A pair of flows built together (left, right); first() is kotlinx Flow.first(predicate). */
public final class Flows {
    public final Object left;
    public final Object right;

    public Flows(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    /** The first value matching predicate, a suspend call (Kotlin callers pass no continuation). */
    public static Object first(Flow flow, Object predicate, Continuation continuation) {
        return FlowKt.first(flow, (Function2) predicate, continuation);
    }
}
