package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that sends each value into a producer's channel (kind 1). */
class SendCollector(private val producer: SendScope, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}
