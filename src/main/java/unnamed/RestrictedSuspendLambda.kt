package unnamed

import kotlin.coroutines.Continuation

/** Minified restricted suspend lambda (receiver-scoped, arity 2); same o/r shape as SuspendLambdaBase. */
abstract class RestrictedSuspendLambda(completion: Continuation<*>?) : SuspendLambdaBase(2, completion)
