package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Minified collector of combine: sends each value with its flow's index to the result channel, then yields for fairness. */
class CombineIndexedCollector(@JvmField val channel: sp, @JvmField val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
