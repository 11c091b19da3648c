package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend loader that ContextLoadContinuation re-enters; a resumed call passes null arguments. */
public interface ContextLoader {
    Object load(Object context, Object request, Continuation continuation);
}
