package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** A scope made from a context (kotlinx's CoroutineScope(context)); the app's scope is one. */
public final class AppScope implements TaskScope, CoroutineScopeRef, SourceScope, ScopeHandle {
    public final CoroutineContext context;

    public AppScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext context() {
        return context;
    }

    /** Cancels the scope's job and so every coroutine launched in it. */
    public void cancel() {
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public String toString() {
        return "AppScope(coroutineContext=" + context + ')';
    }
}
