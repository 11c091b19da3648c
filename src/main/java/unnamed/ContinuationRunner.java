package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function ContinuationState resumes: execute(input, frame). */
public interface ContinuationRunner {
    Object execute(Object input, Continuation continuation);
}
