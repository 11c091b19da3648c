package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function ResultContinuation resumes: run(frame). */
public interface FlowHolder {
    Object run(Continuation continuation);
}
