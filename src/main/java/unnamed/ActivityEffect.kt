package unnamed

import androidx.compose.runtime.snapshotFlow
import app.dravodor.deck.DravodorActivity
import app.dravodor.deck.player.DravodorPlayerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The deck screen's hold on the activity, run as effects. Kind 0 (keyed on whether the on-screen
 * lid is in use): each player service the activity binds is told that the screen, from its
 * on-screen lid or from the hinge and the window's fold, leads the deck's posture (setFolded), and
 * gets the screen's posture at once. Kind 1 (once):
 * coming back to the deck screen shuts the on-screen lid again (resetLid), unless the screen was
 * left for one of the app's own pickers (paused).
 */
class ActivityEffect(
    private val activity: DravodorActivity,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : TwoArgLambda {
    private val body: suspend (CoroutineScope) -> Unit = {
        if (kind.toInt() == 0) {
            snapshotFlow { activity.playerService.value }.collect { service ->
                if (service is DravodorPlayerService) {
                    service.setFolded(true)
                    val screen = activity.currentScreen
                    if (screen != null) service.deck.setStatus(screen)
                }
            }
        } else {
            val listener = LifecycleListener { _, event ->
                if (event == LifecycleEvent.ON_RESUME) {
                    if (!activity.paused) activity.lifecycleObserver.resetLid()
                    activity.paused = false
                }
            }
            activity.dispatcher.addObserver(listener)
            try {
                awaitCancellation()
            } finally {
                activity.dispatcher.removeObserver(listener)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(first, second)
}
