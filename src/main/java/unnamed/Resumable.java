package unnamed;

import kotlin.coroutines.Continuation;

/** The caller's continuation, under the name a suspend frame's constructor uses. */
public interface Resumable extends Continuation<Object> {
}
