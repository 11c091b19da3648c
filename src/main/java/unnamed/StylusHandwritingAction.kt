/*
 * A single callable whose behaviour is chosen by mode, each case treating target as a different
 * type. Some modes act at once, such as starting stylus handwriting, storing a float or replacing
 * a watcher's job. Others may suspend through the passed continuation: updating a controller or
 * sending downstream. Mode 3 never returns normally. Every normal completion returns Unit.
 */
package unnamed

import android.os.Build
import android.view.View

class StylusHandwritingAction(val target: Any?, val mode: Byte) : SuspendFunction {

    override fun invoke(value: Any?, continuation: Continuation?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val done: Any? = UnitValue.INSTANCE
        val captured = this.target
        when (mode) {
            0.toByte() -> {
                val host = captured as PlayerHost
                // Below SDK 34 this mode does nothing and returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.getInstance().startStylusHandwriting(host.view as View)
                }
            }
            1.toByte() -> {
                val controller = captured as ActiveStateController
                // When the state is already ActiveState, no update runs. Otherwise update gets the
                // caller's continuation directly, and its suspend marker is passed back up.
                if (controller.stateHolder.current() !is ActiveState) {
                    val outcome = controller.update(true, continuation)
                    if (outcome === suspended) {
                        return outcome
                    }
                }
            }
            2.toByte() -> {
                val frame: CodecsFormatter
                val existing = continuation as? CodecsFormatter
                // Reuse the caller's frame only when it is being resumed.
                if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
                    existing.label -= Int.MIN_VALUE
                    frame = existing
                } else {
                    frame = CodecsFormatter(this, continuation)
                }
                val stateResult = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(stateResult)
                } else {
                    ResultKt.throwOnFailure(stateResult)
                    val forwarder = captured as FlowForwarder
                    // A null value is replaced by ColorTheme.NULL_VALUE, so this path never sends
                    // null downstream.
                    val item = if (value == null) ColorTheme.NULL_VALUE else value
                    frame.label = 1
                    if (forwarder.downstream.send(frame, item) === suspended) {
                        return suspended
                    }
                }
            }
            3.toByte() -> {
                (captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                throw AbortException(this)
            }
            4.toByte() -> {
                val set = value as Set<*>
                val watcher = captured as KeySetWatcher
                watcher.keys = set
                // Any earlier job is cancelled before a new KeyObserverTask is launched, so each
                // new key set replaces the previous observer job.
                val job: CancellableJob? = watcher.job as LaunchedJob?
                if (job != null) {
                    job.cancel(null)
                }
                watcher.job = Launcher.launch(watcher.scope as Scope, null, KeyObserverTask(0L, watcher, null), 3)
                return done
            }
            else -> {
                // Any mode other than 0 to 4 expects a Number and stores it as a float.
                val floatValue = (value as Number).toFloat()
                (captured as FloatStateHolder).state.setFloatValue(floatValue)
            }
        }
        return done
    }
}
