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
class SessionBlockLauncher(
    val block: TwoArgLambda,
    val value: SessionTarget,
    val scope: AsyncScope,
    val reference: AtomicReference<Any?>,
    f: AnyContinuation?,
    val kind: Int
) : SuspendLambdaBase(2, f), TwoArgLambda {
    var started: Boolean = false

    override fun h(first: Any?, second: Any?): Any? = (o(second as AnyContinuation, first) as SessionBlockLauncher).r(UnitHolder.unit)

    override fun o(f: AnyContinuation, p: Any?): AnyContinuation = SessionBlockLauncher(block, value, scope, reference, f, kind)

    override fun r(o: Any?): Any? {
        ResultFailureCheck.throwOnFailure(o)
        if (started) {
            return UnitHolder.unit
        }
        started = true
        val job = scope.launch { (block as suspend (Any?) -> Any?).invoke(value) }
        reference.set(job)
        val join: suspend () -> Unit = { job.join() }
        val outcome = join.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        return if (outcome === CoroutineIntrinsics.COROUTINE_SUSPENDED) outcome else UnitHolder.unit
    }
}
