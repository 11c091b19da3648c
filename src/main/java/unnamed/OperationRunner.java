package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function OperationContinuation resumes: run(first, second, frame). */
public interface OperationRunner {
    Object run(Object first, Object second, Continuation continuation);
}
