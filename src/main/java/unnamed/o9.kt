package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * Minified suspend lambda (kind 8 of its merged class), the body of ActivityAwaitJob kind 1: runs
 * block(value) as a job of the outer scope, kept in reference so that the caller cancels whatever is
 * left of it when this returns, and waits for that job.
 */
@Suppress("UNCHECKED_CAST")
class o9(
    val block: r21,
    val value: o62,
    val scope: o40,
    val reference: AtomicReference<Any?>,
    f: f30?,
    val kind: Int
) : zf3(2, f), r21 {
    var started: Boolean = false

    override fun h(first: Any?, second: Any?): Any? = (o(second as f30, first) as o9).r(rr3.a)

    override fun o(f: f30, p: Any?): f30 = o9(block, value, scope, reference, f, kind)

    override fun r(o: Any?): Any? {
        ve2.q(o)
        if (started) {
            return rr3.a
        }
        started = true
        val job = scope.launch { (block as suspend (Any?) -> Any?).invoke(value) }
        reference.set(job)
        val join: suspend () -> Unit = { job.join() }
        val outcome = join.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        return if (outcome === p40.COROUTINE_SUSPENDED) outcome else rr3.a
    }
}
