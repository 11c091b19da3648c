package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** A flow of upstream's values passed through mapper (a one-argument function): kotlinx's map. */
class FlowMerge(upstream: Flow<*>, mapper: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val result: Flow<Any?> = upstream.map { (mapper as (Any?) -> Any?)(it) }

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)
}
