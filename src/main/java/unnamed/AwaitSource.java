package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function AwaitContinuation resumes: await(value, frame). */
public interface AwaitSource {
    Object await(Object value, Continuation continuation);
}
