package unnamed

import kotlinx.coroutines.awaitCancellation

/** Holds a text-input session's connection open for as long as the session runs; closes it when cancelled. */
@Suppress("UNUSED_PARAMETER")
class ConnectionTask(
    private val connection: SessionConnection,
    host: Any?,
    context: Any?,
    scope: Any?,
    owner: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        try {
            awaitCancellation()
        } finally {
            connection.close()
        }
    }
}
