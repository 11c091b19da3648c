package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Minified kotlinx FlowCollector: m = emit, with the continuation passed by hand. */
interface TreeFlowCollector : FlowCollector<Any?> {

    fun m(value: Any?, f: AnyContinuation): Any?

    override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { m(value, it) }
}
