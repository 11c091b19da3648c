package unnamed;

import kotlin.coroutines.Continuation;

/** Minified state frame of distinctUntilChanged's emit (GuardedEmitter kind 1): m = result, o = label. */
public final class DistinctEmitContinuation extends InvokeSuspendFrame {
    public final TreeFlowCollector emitter;
    public Object m;
    public int o;

    public DistinctEmitContinuation(TreeFlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object r(Object result) {
        m = result;
        o |= Integer.MIN_VALUE;
        return emitter.m(null, this);
    }
}
