/*
 * Runs one of two suspend blocks as restartable state machines. h makes a fresh copy through o,
 * which stores h's argument in result, and then drives that copy with r. The started flag tells r
 * whether it is entering for the first time or resuming, so setup runs only once per copy. Kind 0
 * registers a WindowLayoutSender with the tracker's WindowBackend and waits in AwaitCloseHelper.b,
 * with a WindowLayoutListenerRemover as the close action. The other kind runs SessionBlockLauncher
 * through ComposeFlowHelpers.coroutineScope and then cancels any CoroutineJob left in the shared
 * AtomicReference.
 */
package unnamed

import app.dravodor.deck.DravodorActivity

import java.util.concurrent.atomic.AtomicReference

/**
 * Two suspend blocks chosen by kind: kind 0 registers a consumer for the activity, and any other
 * kind runs SessionBlockLauncher with an AtomicReference.
 */
class ActivityAwaitJob : SuspendLambdaBase, TwoArgLambda {
    /**
     * Starts false and is set just before the suspending call, so a resumed r skips setup and only
     * checks the result for failure.
     */
    var started: Boolean = false
    /**
     * First holds h's argument, a producer or a scope. For the non-zero kind it is then replaced
     * by the AtomicReference, so a resumed r can still read that reference.
     */
    var result: Any? = null
    val kind: Byte
    val binder: Any?
    val activity: Any?

    constructor(
        o1: Any?,
        o2: Any?,
        f: AnyContinuation?,
        b: Byte
    ) : super(2, f) {
        this.kind = b
        this.binder = o1
        this.activity = o2
    }

    override fun h(value: Any?, continuation: Any?): Any? {
        val unit = UnitHolder.unit
        when (kind.toInt()) {
            0 -> {
                val producer = value as ProducerScopeAdapter
                return (o(continuation as AnyContinuation, producer) as ActivityAwaitJob).r(unit)
            }
            else -> {
                val scope = value as AsyncScope
                return (o(continuation as AnyContinuation, scope) as ActivityAwaitJob).r(unit)
            }
        }
    }

    /**
     * Copies binder and activity into a new job. Kind 0 stays 0, and any other kind becomes 1, so
     * a job built with kind 5 yields copies of kind 1.
     */
    override fun o(f: AnyContinuation, p: Any?): AnyContinuation {
        when (kind.toInt()) {
            0 -> {
                val job = ActivityAwaitJob(binder as WindowInfoTrackerImpl, activity as DravodorActivity, f, 0)
                job.result = p
                return job
            }
            else -> {
                val job = ActivityAwaitJob(binder as TwoArgLambda, activity as SessionTarget, f, 1)
                job.result = p
                return job
            }
        }
    }

    override fun r(o: Any?): Any? {
        var outcome = o
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val tracker = binder as WindowInfoTrackerImpl
                if (started) {
                    ResultFailureCheck.throwOnFailure(outcome)
                } else {
                    ResultFailureCheck.throwOnFailure(outcome)
                    val producer = result as ProducerScopeAdapter
                    val consumer = WindowLayoutSender(producer)
                    (tracker.k as WindowBackend).b(activity as DravodorActivity, DirectExecutor(2), consumer)
                    // The unregister handle is built after registration and passed to AwaitCloseHelper.b along
                    // with the producer.
                    val unregister = WindowLayoutListenerRemover(tracker, consumer, 6)
                    // Set before the await, so a resume does not register a second consumer for
                    // the same activity.
                    started = true
                    if (AwaitCloseHelper.b(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return UnitHolder.unit
            }
            else -> {
                val reference: AtomicReference<*>
                if (started) {
                    reference = result as AtomicReference<*>
                    ResultFailureCheck.throwOnFailure(outcome)
                } else {
                    ResultFailureCheck.throwOnFailure(outcome)
                    val scope = result as AsyncScope
                    val newReference = AtomicReference<Any?>(null)
                    val block = SessionBlockLauncher(binder as TwoArgLambda, activity as SessionTarget, scope, newReference, null, 8)
                    result = newReference
                    started = true
                    // The reference is already stored in result, so if this call suspends, the
                    // resumed r takes it from there in the started branch.
                    outcome = ComposeFlowHelpers.coroutineScope(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    reference = newReference
                }
                // Once the block returns, the job left in the reference, if there is one, is
                // cancelled.
                val job = reference.get() as CoroutineJob?
                if (job != null) {
                    // Passing null cancels the job without a specific cause.
                    job.cancel(null)
                }
                // Returns the block's own outcome, not unit.
                return outcome
            }
        }
    }
}
