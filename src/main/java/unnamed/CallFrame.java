package unnamed;

import kotlin.coroutines.Continuation;

/** The caller's continuation, under the name a suspend frame's constructor uses. */
public interface CallFrame extends Continuation<Object> {
}
