package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * The text-input session's lambdas (arity 2): kind 0 is first()'s test that the session is ready, kind 1 the
 * watch job's body, which lasts until the session ends and cancels it.
 */
class SessionLambda(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = if (kind.toInt() == 0) value == true else awaitCancellation()
}
