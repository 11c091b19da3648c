/*
 * Sets listener to -1 or 1 depending on whether the x coordinate in the packed offset is below
 * threshold. It then waits on the DensityWrapper until cancel or finish, and sets listener back to
 * 0. invoke copies the wrapper and the offset into a fresh instance before starting it.
 */
package unnamed

class SwipeSettleCoroutine(val threshold: Float, val listener: IntStateHolder, completion: Continuation?) : SuspendLambda(3, completion), Invocable3 {
    var started: Boolean = false
    var source: DensityWrapper? = null
    var packedSize: Long = 0

    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any? {
        return SwipeSettleCoroutine(threshold, listener, continuation as Continuation).apply {
            source = scope as DensityWrapper
            packedSize = (offset as AlphaUtil).value
        }.resume(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        val scope = this.source
        val packed = this.packedSize
        val wasStarted = this.started
        val state = this.listener
        if (wasStarted) {
            if (!wasStarted) {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // The upper 32 bits hold the x coordinate.
            state.setIntValue(if (java.lang.Float.intBitsToFloat((packed shr 32).toInt()) < threshold) -1 else 1)
            // source is cleared before the wait; the call below uses the local copy taken at the
            // start of resume.
            this.source = null
            this.packedSize = packed
            this.started = true
            val outcome = scope!!.awaitCancelled(this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Runs after both cancel and finish, since the value returned by awaitCancelled is not
        // checked.
        state.setIntValue(0)
        return UnitValue.INSTANCE
    }
}
