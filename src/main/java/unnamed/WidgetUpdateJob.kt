package unnamed

import android.content.Context

import app.dravodor.deck.widget.DeckWidgetReceiver

/**
 * Refreshes the widget with widgetId by calling ma1.R once per run.
 */
class WidgetUpdateJob : zf3, r21 {

    var started: Boolean = false

    val receiver: DeckWidgetReceiver
    val appContext: Context
    val widgetId: Int

    constructor(
        receiver: DeckWidgetReceiver,
        context: Context,
        i: Int,
        f: f30?
    ) : super(2, f) {
        this.receiver = receiver
        this.appContext = context
        this.widgetId = i
    }

    override fun h(value: Any?, continuation: Any?): Any? {
        val scope = value as o40
        return (o(continuation as f30, scope) as WidgetUpdateJob).r(rr3.a)
    }

    override fun o(f: f30, o: Any?): f30 {
        // The argument is ignored, so every copy starts with started false.
        return WidgetUpdateJob(receiver, appContext, widgetId, f)
    }

    override fun r(o: Any?): Any? {
        if (started) {
            ve2.q(o)
        } else {
            ve2.q(o)
            val widget = receiver.widget
            // started is set before the call, so a resume returns unit without calling ma1.R a
            // second time.
            started = true
            val result = ma1.R(widget, appContext, widgetId, this)
            val suspended = p40.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return rr3.a
    }
}
