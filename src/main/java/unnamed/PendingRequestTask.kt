package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Runs task while handler is the view's pending request: published before the task starts, cleared after it
 * ends unless a newer request took its place.
 */
class PendingRequestTask(
    private val handler: Any?,
    private val pending: AtomicReference<Any?>,
    private val task: suspend (CoroutineScope) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        pending.set(handler)
        try {
            return task(scope)
        } finally {
            pending.compareAndSet(handler, null)
        }
    }
}
