@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * The tree's suspend-lambda base: a real kotlin SuspendLambda (internal to the stdlib, hence the suppress),
 * so kotlinx starts and resumes the tree's lambdas on its own dispatchers. Subclasses write create with the
 * completion first, and their body as resume (Kotlin can't override invokeSuspend(Result) with Any?).
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    // Lambdas of more than one parameter besides the continuation are never created by kotlinx: kotlin's
    // default (which refuses) stays for them.
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        super.create(value, completion!!) as Continuation<Any?>

    abstract fun resume(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    // result.value is the raw value or Result.Failure, as the tree's bodies expect.
    final override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.value)
}
