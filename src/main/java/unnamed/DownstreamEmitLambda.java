/*
 * Forwards each value it is invoked with to target's emit, passing the continuation through, and
 * returns emit's result, which may be the suspension marker; extra and kind are stored, but invoke
 * reads neither.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** Minified suspend lambda kind 13, `{ value -> downstream.emit(value) }`: the block run in the emit context. */
public final class DownstreamEmitLambda implements Function2 {
    public final Object target;
    public final Object extra;
    public final int kind;

    public DownstreamEmitLambda(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((FlowCollector) target).emit(value, (Continuation) continuation);
    }
}
