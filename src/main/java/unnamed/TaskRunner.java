package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function SuspendedCallState resumes; runTask is its static (decompiled) call form. */
public interface TaskRunner {
    Object run(Continuation continuation);

    static Object runTask(TaskRunner runner, Continuation continuation) {
        return runner.run(continuation);
    }
}
