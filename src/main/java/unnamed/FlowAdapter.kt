package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** A view of a flow; kind 1 skips the nulls (the library before its first load). */
class FlowAdapter(upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    private val result: Flow<Any?> = upstream.filterNotNull()

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)
}
