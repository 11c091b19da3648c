package unnamed;

import kotlin.coroutines.Continuation;

/** Minified state frame of dropWhile's emit (GuardedEmitter kind 2): m = the item, n = result, p = label. */
public final class DropWhileEmitFrame extends InvokeSuspendFrame {
    public final TreeFlowCollector emitter;
    public Object m;
    public Object n;
    public int p;

    public DropWhileEmitFrame(TreeFlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object r(Object result) {
        n = result;
        p |= Integer.MIN_VALUE;
        return emitter.m(null, this);
    }
}
