package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Minified CallbackFlowBuilder: a cold flow whose block (a tree suspend lambda taking the producer ProducerScopeAdapter) sends
 * values; built on kotlinx callbackFlow with the given context, capacity and overflow.
 */
class CallbackFlowBuilder(block: Any?, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) : TreeFlow {

    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = callbackFlow<Any?> {
        (block as suspend (ProducerScopeAdapter) -> Unit).invoke(ProducerScopeAdapter(this))
    }.buffer(capacity, overflow).flowOn(context)

    @Suppress("UNCHECKED_CAST")
    override fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any? {
        val collect: suspend () -> Unit = { flow.collect(lv!!) }
        return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
    }
}
