package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function SuspenderContinuation resumes: invokeSuspend(value, frame). */
public interface Suspender {
    Object invokeSuspend(Object value, Continuation continuation);
}
