package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reads the store's state in the store's own context (kind 1). */
class StoreReadTask(private val store: StoreEngine, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.readState()
}
