/*
 * A suspend lambda whose body runs in invokeSuspend. invoke builds a fresh copy through create and
 * starts it with Unit. The body checks the resumed result first, then deletes the file at path.
 */
package unnamed;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Deletes a consumed identify file (on the I/O dispatcher); true when it is gone. */
public final class HubFileTask extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final MixedServiceHub hub;
    public final String path;
    public final byte kind;

    public HubFileTask(MixedServiceHub hub, String path, Continuation completion, byte kind) {
        super(2, completion);
        this.hub = hub;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, carrying the same hub, path and kind and bound to the
        // new completion.
        return new HubFileTask(hub, path, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HubFileTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(result);
        File file = new File(path);
        // Also returns true when delete fails but the file is already absent; it returns false
        // only while the file still exists.
        return file.delete() || !file.exists();
    }
}
