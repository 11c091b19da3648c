package unnamed

import kotlin.coroutines.Continuation

/** Minified restricted suspend lambda (receiver-scoped, arity 2); same o/r shape as zf3. */
abstract class tw2(completion: Continuation<*>?) : zf3(2, completion)
