/*
 * A Scope tied to a View that takes its context from parent and holds one pending slot in an
 * AtomicReference. awaitAndRun builds a RequestHandler and a ScopeTask from this scope and hands
 * them, together with the pending slot, to a PendingRequestTask. That task is run through
 * ColorUtils.runInScope, and awaitAndRun resumes with label 1 if it suspends.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewCoroutineScope(val view: View, val owner: ViewOwner, val parent: Scope) : Scope {
    /**
     * Passed to PendingRequestTask as the reference itself, not its current value, so the task can
     * change the slot.
     */
    val pending = AtomicReference<Any?>(null)

    /**
     * Returns early only on suspension or an unexpected label. Both the immediate path and a
     * resume with label 1 end at Failures.unreachable.
     */
    fun awaitAndRun(request: SessionRequest?, continuation: Continuation) {
        val frame: ViewAwaitState
        val existing = continuation as? ViewAwaitState
        // Reuse the caller's frame only when it is being resumed.
        if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label -= Int.MIN_VALUE
            frame = existing
        } else {
            frame = ViewAwaitState(this, continuation)
        }
        val stateResult = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultKt.throwOnFailure(stateResult)
        } else {
            ResultKt.throwOnFailure(stateResult)
            val handler = RequestHandler(request, this, 2)
            val task = ScopeTask(this, null, 6)
            // Label 1 is set before runInScope, so a resume goes straight to the failure check
            // instead of starting the task again.
            frame.label = 1
            if (ColorUtils.runInScope(PendingRequestTask(handler, this.pending, task, null), frame) === SuspendMarker.COROUTINE_SUSPENDED) {
                return
            }
        }
        Failures.unreachable()
    }

    override fun context(): ScopeContext {
        return parent.context()
    }
}
