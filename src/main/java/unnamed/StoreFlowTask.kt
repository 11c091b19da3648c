package unnamed

/** onStart of the store's cache flow (kind 5): the new collector is counted before values come. */
class StoreFlowTask(private val store: StoreEngine, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? {
        store.incrementCollector()
        return Unit
    }
}
