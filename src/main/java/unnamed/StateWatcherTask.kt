package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * runSession's watcher: launched in the session's scope after the connection task, it sets ready,
 * which first() waits for before host.start runs.
 */
@Suppress("UNUSED_PARAMETER")
class StateWatcherTask(
    scope: Any?,
    host: Any?,
    private val ready: MutableStateFlow<Any?>,
    context: Any?,
    requests: Any?,
    owner: Any?,
    request: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        ready.value = true
        return Unit
    }
}
