/*
 * A coroutine body that runs one Action once in the hub's scope and finishes with Unit. create and
 * invoke follow the suspend-lambda protocol and make a fresh copy for each start.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs an action in the hub's scope (MixedServiceHub.launchAction). */
public final class LaunchAction extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final MixedServiceHub hub;
    public final Action action;
    public final byte kind;

    public LaunchAction(MixedServiceHub hub, Action action, Continuation completion, byte kind) {
        super(2, completion);
        this.hub = hub;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets its own copy bound to the new completion, with hub, action and kind
        // carried over.
        return new LaunchAction(hub, action, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before the action runs, so in that case the
        // action is skipped.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
