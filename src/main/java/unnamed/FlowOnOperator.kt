/*
 * Adapts kotlinx flowOn to the TreeFlow interface. c moves the flow to the given context, and the
 * returned TreeFlow's a collects it into the given collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.flowOn

/** Minified flowOn: c(flow, context, capacity, overflow, defaults mask) runs the flow's upstream in context. */
object FlowOnOperator {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(flow: TreeFlow, context: CoroutineContext, capacity: Int, overflow: BufferOverflow?, mask: Int): TreeFlow {
        val moved = flow.flowOn(context)
        return object : TreeFlow {
            override fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any? {
                // A null collector throws NullPointerException once collection starts.
                val collect: suspend () -> Unit = { moved.collect(lv!!) }
                // Runs on the caller's thread until the first suspension, returning
                // COROUTINE_SUSPENDED then, or the result if collection finishes.
                return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
            }
        }
    }
}
