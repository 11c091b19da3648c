package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector standing for a failure: collecting into it rethrows error instead. */
class FailedCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
