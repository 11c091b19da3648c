package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend function of one argument, as kotlin compiles it: (value, continuation) -> result or COROUTINE_SUSPENDED. */
public interface SuspendFunction extends Function2<Object, Continuation<Object>, Object> {
}
