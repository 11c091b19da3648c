package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The guard of a text-input session run: a job (a child of the owner's) that the session's own
 * coroutines run under; dispose cancels them all.
 */
class ScopeGuard(owner: Any?) : CoroutineContext by Job((owner as? kotlinx.coroutines.CoroutineScope)?.coroutineContext?.get(Job)) {
    fun dispose() {
        (this[Job] as Job).cancel(null)
    }
}
