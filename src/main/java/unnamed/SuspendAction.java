package unnamed;

import kotlin.coroutines.Continuation;

/** A launched block over one captured target: 11 loads a font's pages, 14 runs the target's suspend action. */
public final class SuspendAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;
    private boolean started;

    public SuspendAction(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendAction(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendAction) create((Continuation) completion, scope)).resume(kotlin.Unit.INSTANCE);
    }

    // Each body is a single suspending call: resuming with its result ends the block.
    @Override
    public Object resume(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return kotlin.Unit.INSTANCE;
        }
        started = true;
        Object outcome = kind == 11 ? ((PageLoader) target).loadPages(this) : ((SuspendingBlock) target).run(this);
        return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
    }
}
