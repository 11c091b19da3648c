package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine Launcher starts: kotlinx's own coroutine machinery (a CoroutineBase), so it is a
 * real Job on real dispatchers. It is also the scope the launched lambda receives, hence the scope names.
 */
public class LaunchedJob extends CoroutineBase
        implements JobHandle, CancellableJob, HoldHandle, Cancellable, TaskImpl, KotlinxJob, TaskScope, CoroutineScopeRef, SourceScope,
        ScopeHandle, Canceller {

    public LaunchedJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final CoroutineContext context() {
        return getContext();
    }
}
