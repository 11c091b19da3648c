package unnamed

import app.dravodor.deck.DravodorActivity

import java.util.concurrent.atomic.AtomicReference

/**
 * Two suspend blocks chosen by kind: kind 0 registers a consumer for the activity, and any other
 * kind runs o9 with an AtomicReference.
 */
class ActivityAwaitJob : zf3, r21 {
    var started: Boolean = false
    var result: Any? = null
    val kind: Byte
    val binder: Any?
    val activity: Any?

    constructor(
        o1: Any?,
        o2: Any?,
        f: f30?,
        b: Byte
    ) : super(2, f) {
        this.kind = b
        this.binder = o1
        this.activity = o2
    }

    override fun h(value: Any?, continuation: Any?): Any? {
        val unit = rr3.a
        when (kind.toInt()) {
            0 -> {
                val producer = value as gr2
                // Each call makes a fresh copy through o that carries value in result, then runs
                // that copy.
                return (o(continuation as f30, producer) as ActivityAwaitJob).r(unit)
            }
            else -> {
                val scope = value as o40
                return (o(continuation as f30, scope) as ActivityAwaitJob).r(unit)
            }
        }
    }

    override fun o(f: f30, p: Any?): f30 {
        when (kind.toInt()) {
            0 -> {
                val job = ActivityAwaitJob(binder as df3, activity as DravodorActivity, f, 0)
                job.result = p
                return job
            }
            else -> {
                val job = ActivityAwaitJob(binder as r21, activity as o62, f, 1)
                job.result = p
                return job
            }
        }
    }

    override fun r(o: Any?): Any? {
        var outcome = o
        val suspended = p40.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val tracker = binder as df3
                // started marks that setup ran, so a resume only checks the outcome and never
                // registers twice.
                if (started) {
                    ve2.q(outcome)
                } else {
                    ve2.q(outcome)
                    val producer = result as gr2
                    val consumer = wx3(producer)
                    (tracker.k as mx3).b(activity as DravodorActivity, wf(2), consumer)
                    // The unregister handle is built after registration and passed to ue2.b along
                    // with the producer.
                    val unregister = w73(tracker, consumer, 6)
                    started = true
                    if (ue2.b(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return rr3.a
            }
            else -> {
                val reference: AtomicReference<*>
                if (started) {
                    reference = result as AtomicReference<*>
                    ve2.q(outcome)
                } else {
                    ve2.q(outcome)
                    val scope = result as o40
                    val newReference = AtomicReference<Any?>(null)
                    val block = o9(binder as r21, activity as o62, scope, newReference, null, 8)
                    // The reference is saved in result before suspending, because a resume reads
                    // it back from there.
                    result = newReference
                    started = true
                    outcome = hj2.w(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    reference = newReference
                }
                // Once the block returns, the job left in the reference, if there is one, is
                // cancelled.
                val job = reference.get() as qi1?
                if (job != null) {
                    job.cancel(null)
                }
                return outcome
            }
        }
    }
}
