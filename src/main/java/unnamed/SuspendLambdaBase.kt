/*
 * Routes SuspendLambda's create and resume to the abstract o and r, so subclasses implement only
 * those two.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Minified SuspendLambda: o = create (completion first), r = the body. */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion as Continuation<Any?>?) {

    /**
     * completion is non-null here, since create asserts it before passing it on.
     */
    abstract fun o(completion: Continuation<*>, value: Any?): Continuation<*>

    abstract fun r(result: Any?): Any?

    final override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        o(completion!!, value) as Continuation<Any?>

    final override fun resume(result: Any?): Any? = r(result)
}
