package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.flowOn

/** Minified flowOn: c(flow, context, capacity, overflow, defaults mask) runs the flow's upstream in context. */
object d31 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(flow: kv0, context: CoroutineContext, capacity: Int, overflow: BufferOverflow?, mask: Int): kv0 {
        val moved = flow.flowOn(context)
        return object : kv0 {
            override fun a(lv: lv0?, f: f30): Any? {
                val collect: suspend () -> Unit = { moved.collect(lv!!) }
                return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
            }
        }
    }
}
