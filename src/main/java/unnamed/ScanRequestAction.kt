/*
 * When started, calls pending once with the DensityWrapper and the delegate pointer's position
 * wrapped in AlphaUtil, and finishes after that call completes. pending takes the same argument
 * shape, wrapper then offset, that SwipeSettleCoroutine.invoke reads. In create, mode 0 stays 0
 * and any other value becomes 1. Both mode branches in resume run identical steps. started records
 * that pending has been called, so a resume after a suspension only rethrows a failure and returns
 * Unit.
 */
package unnamed

class ScanRequestAction(val pending: Invocable3, val density: DensityWrapper, val delegate: PointerChange, completion: Continuation?, val mode: Byte) : SuspendLambda(2, completion), Invocable2 {
    var started: Boolean = false

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (mode) {
            0.toByte() -> {
                val pointer = this.delegate
                ScanRequestAction(pending, density, pointer, completion, 0)
            }
            else -> {
                val pointer = this.delegate
                ScanRequestAction(pending, density, pointer, completion, 1)
            }
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as Scope
        return (create(continuation as Continuation, scope) as ScanRequestAction).resume(UnitValue.INSTANCE)
    }
    
    override fun resume(result: Any?): Any? {
        val wasStarted = this.started
        var outcome: Any? = UnitValue.INSTANCE
        val pointer = this.delegate
        val scope = this.density
        val block = this.pending
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (mode) {
            0.toByte() -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val position = pointer.position
                    val offset = AlphaUtil(position)
                    // started is set before the call, so the resume that follows a suspension of
                    // pending cannot call it again.
                    this.started = true
                    // This action is passed as the continuation, so a suspending pending resumes
                    // it when done. Only the suspend marker is passed on; any other result of
                    // pending is replaced by Unit.
                    if (block.invoke(scope, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val position = pointer.position
                    val offset = AlphaUtil(position)
                    // Same ordering as in the mode 0 branch: mark started, then hand this action
                    // to pending as its continuation.
                    this.started = true
                    if (block.invoke(scope, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
