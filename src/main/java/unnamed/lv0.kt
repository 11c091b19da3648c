package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Minified kotlinx FlowCollector: m = emit, with the continuation passed by hand. */
interface lv0 : FlowCollector<Any?> {

    fun m(value: Any?, f: f30): Any?

    override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { m(value, it) }
}
