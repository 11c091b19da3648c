/*
 * B wraps any Flow so that consecutive equal values are dropped, and exposes it as a TreeFlow
 * whose a() collects into the given collector by starting that suspend block directly on the
 * caller's continuation. o casts its arguments and forwards them to Borders.border.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Minified facade: B = Flow.distinctUntilChanged (as a tree flow, TreeFlow), o = Modifier.border(width dp, color, shape). */
object DistinctAndBorderOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(flow: Any?): TreeFlow {
        val distinct = (flow as Flow<Any?>).distinctUntilChanged()
        return object : TreeFlow {
            override fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any? {
                val collect: suspend () -> Unit = { distinct.collect(lv!!) }
                // Gives back COROUTINE_SUSPENDED if collecting suspends, and f is resumed when
                // collection ends.
                return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
            }
        }
    }

    @JvmStatic
    fun o(modifier: Any?, width: Float, color: Long, shape: Any?): UiModifier =
        Borders.border(modifier as Modifier, width, color, shape as Shape)
}
