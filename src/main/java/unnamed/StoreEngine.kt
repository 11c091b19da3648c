package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A file data store as its data flow (SuspendTask kind 0) sees it: the scope it works in, its in-memory cache
 * of the latest StoreState, and the steps the flow's operators take.
 */
interface StoreEngine {
    val scope: CoroutineScope
    val cache: Cache

    /** The store's current state, read from the file if the cache has none yet. */
    suspend fun readState(): Any?

    /** A collector started (the first one begins watching the file). */
    suspend fun incrementCollector()

    /** A collector stopped (the last one stops watching). */
    fun decrementCollector()

    interface Cache {
        val flow: MutableStateFlow<*>
    }
}
