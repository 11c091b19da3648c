/*
 * Wraps a single widget refresh as a suspend block. h creates a fresh copy through o, and r calls
 * MiscShortcuts.update for the receiver's widget, the context and widgetId, returning
 * COROUTINE_SUSPENDED if that call suspends.
 */
package unnamed

import android.content.Context

import app.dravodor.deck.widget.DeckWidgetReceiver

/**
 * Refreshes the widget with widgetId by calling MiscShortcuts.update once per run.
 */
class WidgetUpdateJob : SuspendLambdaBase, TwoArgLambda {

    var started: Boolean = false

    val receiver: DeckWidgetReceiver
    val appContext: Context
    val widgetId: Int

    constructor(
        receiver: DeckWidgetReceiver,
        context: Context,
        i: Int,
        f: AnyContinuation?
    ) : super(2, f) {
        this.receiver = receiver
        this.appContext = context
        this.widgetId = i
    }

    override fun h(value: Any?, continuation: Any?): Any? {
        val scope = value as AsyncScope
        return (o(continuation as AnyContinuation, scope) as WidgetUpdateJob).r(UnitHolder.unit)
    }

    /**
     * The scope argument is ignored, so each copy carries only the receiver, the context and the
     * id.
     */
    override fun o(f: AnyContinuation, o: Any?): AnyContinuation {
        return WidgetUpdateJob(receiver, appContext, widgetId, f)
    }

    override fun r(o: Any?): Any? {
        if (started) {
            ResultFailureCheck.throwOnFailure(o)
        } else {
            ResultFailureCheck.throwOnFailure(o)
            val widget = receiver.widget
            // started is set before the call, so a resume returns unit without calling MiscShortcuts.update a
            // second time.
            started = true
            // Passes itself as the continuation, so a resume re-enters r, where the started branch
            // only checks the result.
            val result = MiscShortcuts.update(widget, appContext, widgetId, this)
            val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return UnitHolder.unit
    }
}
