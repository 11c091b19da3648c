package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function ResumableContinuation resumes: run(value, frame). */
public interface SuspendRunner {
    Object run(Object value, Continuation continuation);
}
