package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/** Where a gesture is classified: runWithTimeout runs block and gives null if it takes longer than timeoutMillis. */
open class GestureScope {
    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend (Any?) -> Any?): Any? =
        withTimeoutOrNull(timeoutMillis) { block(this@GestureScope) }
}
