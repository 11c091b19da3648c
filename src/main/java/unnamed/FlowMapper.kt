package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** map over a flow; kind 0 takes the value out of each store DataState. */
class FlowMapper(upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    private val result: Flow<Any?> = upstream.map<Any?, Any?> { (it as DataState).value }

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)
}
