package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A press being watched: outcome completes true when it ends as a tap, false when it turns into a gesture; cancelled when dropped. */
class PressTracker {
    @JvmField var cancelled: Boolean = false
    @JvmField val outcome = CompletableDeferred<Boolean>()
}
