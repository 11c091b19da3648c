package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Minified MutableSharedFlow (EventEmitter's interaction flow), handing on to kotlinx's own shared flow:
 * m = emit (continuation passed by hand), r = tryEmit; collected as a TreeFlow.
 */
class SharedFlowBridge(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow) : TreeFlow, TreeFlowCollector {
    private val flow = MutableSharedFlow<Any?>(replay, extraBufferCapacity, overflow)

    @Suppress("UNCHECKED_CAST")
    override fun m(value: Any?, f: AnyContinuation): Any? {
        val emit: suspend () -> Unit = { flow.emit(value) }
        return emit.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
    }

    fun r(value: Any?): Boolean = flow.tryEmit(value)

    @Suppress("UNCHECKED_CAST")
    override fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any? {
        val collect: suspend () -> Unit = { flow.collect(lv!!) }
        return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
    }
}
