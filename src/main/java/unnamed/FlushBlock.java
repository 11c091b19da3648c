/*
 * A coroutine body that calls the client's flush once and then finishes. invoke makes a fresh copy
 * bound to the completion and resumes it at once, so each launch runs its own instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched when the app goes to the background: uploads what the client has stored. */
public final class FlushBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsClient client;
    public final int kind;

    public FlushBlock(AnalyticsClient client, Continuation completion, int kind) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, completion);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlushBlock(client, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlushBlock) create((Continuation) completion, scope)).resume(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        // resume returns Unit right after flush, so the body completes in its first step.
        client.flush();
        return kotlin.Unit.INSTANCE;
    }
}
