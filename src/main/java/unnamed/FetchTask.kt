package unnamed

import kotlinx.coroutines.CoroutineScope

/** The remote-config fetch a ConfigFetcher starts (kind 2): its result, or EmptyResult. */
class FetchTask(val fetcher: ConfigFetcher, val requestId: Int, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fetcher.fetch(requestId)
}
