/*
 * A four-argument suspending block that posts one NamedEvent, carrying the stored name, to the
 * SwipeDismissState passed as its second argument. invoke creates a new collector for every call,
 * stores that state in source and starts it. resume posts once and suspends if post suspends. On
 * the next resume it only rethrows any failure and returns Unit.
 */
package unnamed

class FlowEventCollector(val name: String, completion: Continuation?) : SuspendLambda(4, completion), Invocable4 {
    var started: Boolean = false
    var source: SwipeDismissState? = null

    override fun invoke(scope: Any?, state: Any?, flag: Any?, continuation: Any?): Any? {
        val dismissState = state as SwipeDismissState
        val completion = continuation as Continuation
        val collector = FlowEventCollector(name, completion)
        collector.source = dismissState
        return collector.resume(UnitValue.INSTANCE)
    }
    
    override fun resume(result: Any?): Any? {
        val wasStarted = this.started
        val done = UnitValue.INSTANCE
        if (wasStarted) {
            if (!wasStarted) {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val target = this.source
            // started is set before post, so a resume after suspension skips the posting branch.
            this.started = true
            val outcome = target!!.post(NamedEvent(this.name), this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // Any non-suspend result of post is discarded; only the suspend marker passes through.
            if ((if (outcome !== suspended) done else outcome) === suspended) {
                return suspended
            }
        }
        return done
    }
}
