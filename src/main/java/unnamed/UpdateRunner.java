package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function UpdateContinuation resumes: update(name, frame). */
public interface UpdateRunner {
    Object update(Object name, Continuation continuation);
}
