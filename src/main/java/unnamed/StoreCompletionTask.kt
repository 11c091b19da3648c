package unnamed

/** onCompletion of the store's data flow (kind 1): the collector is no longer counted. */
class StoreCompletionTask(private val store: StoreEngine, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(cause: Any?): Any? {
        store.decrementCollector()
        return Unit
    }
}
