/*
 * Runs as a suspend lambda that collects the flow at index in tasks into a CombineIndexedCollector
 * tagged with that index, then decrements the shared pending counter. The counter drops once
 * whether collection returns normally, throws when it starts, or fails on resume. Whichever
 * instance brings it to zero calls c(null) on channel: with pending at 3 and three instances, only
 * the third to finish makes that call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects one flow of [tasks] and decrements a shared counter; the last one to finish
 * closes [channel].
 */
class LatchedTaskCoroutine(
    @JvmField val tasks: Array<out Flow<*>>,
    @JvmField val index: Int,
    @JvmField val pending: AtomicInteger,
    @JvmField val channel: sp,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * Set just before collect, so a resume after suspension takes the else branch and treats
     * result as the outcome of collection.
     */
    @JvmField var started = false

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (o(continuation as Continuation<*>, receiver as CoroutineScope) as LatchedTaskCoroutine).r(Unit)

    override fun o(continuation: Continuation<*>, receiver: Any?): Continuation<*> =
        LatchedTaskCoroutine(tasks, index, pending, channel, continuation as Continuation<Any?>)

    override fun r(result: Any?): Any? {
        val started = this.started
        val pending = this.pending
        val completion = this.channel
        if (!started) {
            ResultFailureCheck.throwOnFailure(result)
            val collected = try {
                val tasks = this.tasks
                val index = this.index
                val task = tasks[index]
                val collector = CombineIndexedCollector(completion, index)
                this.started = true
                task.collect(collector, this)
            } catch (e: Throwable) {
                // A failed collection still counts down, so the remaining instances can still
                // bring the counter to zero.
                if (pending.decrementAndGet() == 0) {
                    completion.c(null)
                }
                throw e
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // On suspension the count-down is deferred to the resumed call of r.
            if (collected === suspended) {
                return suspended
            }
        } else {
            try {
                ResultFailureCheck.throwOnFailure(result)
            } catch (e: Throwable) {
                if (pending.decrementAndGet() == 0) {
                    completion.c(null)
                }
                throw e
            }
        }
        if (pending.decrementAndGet() == 0) {
            completion.c(null)
        }
        return Unit
    }
}
