package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function SuspendingContinuation resumes: execute(time, value, frame). */
public interface SuspendOwner {
    Object execute(long time, Object value, Continuation continuation);
}
