package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend function SuspendStateMachine resumes: invoke(first, second, third, frame). */
public interface SuspendBody {
    Object invoke(Object first, Object second, Object third, Continuation continuation);
}
