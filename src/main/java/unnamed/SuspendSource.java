package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function SuspendContinuation resumes: execute(frame). */
public interface SuspendSource {
    Object execute(Continuation continuation);
}
