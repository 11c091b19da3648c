package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Minified kotlinx Flow: a = collect, with the continuation passed by hand. A tree flow is also a real
 * Flow, so kotlinx collects it; a real collector is seen as TreeFlowCollector on the way in.
 */
interface TreeFlow : Flow<Any?> {

    fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = suspendCoroutineUninterceptedOrReturn<Unit> {
        a(collector as? TreeFlowCollector ?: object : TreeFlowCollector {
            override fun m(value: Any?, f: AnyContinuation): Any? {
                val emit: suspend (Any?) -> Unit = collector::emit
                return emit.startCoroutineUninterceptedOrReturn(value, f as Continuation<Unit>)
            }
        }, it)
    }
}
