/*
 * Adapts kotlinx combine to the tree's flow interface. The two flows and the transform arrive
 * untyped and are cast when the instance is built. Collecting then runs the combined flow into the
 * given collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Minified combine(first, second, transform): the latest of both flows, through the suspend transform. */
@Suppress("UNCHECKED_CAST")
class CombineLatestFlow(first: Any?, second: Any?, transform: Any?) : TreeFlow {

    /**
     * A non-Flow argument fails here at construction. A transform of the wrong type fails only
     * when the first pair of values is combined.
     */
    private val flow: Flow<Any?> = combine(first as Flow<Any?>, second as Flow<Any?>) { a, b ->
        (transform as suspend (Any?, Any?) -> Any?).invoke(a, b)
    }

    override fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any? {
        // The collector must not be null. The coroutine starts in the caller's frame, so a is
        // either its result or a suspension marker.
        val collect: suspend () -> Unit = { flow.collect(lv!!) }
        return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
    }
}
