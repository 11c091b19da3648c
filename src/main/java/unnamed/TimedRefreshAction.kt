/*
 * Suspends a coroutine until a WaitCoordinator resumes it. Mode 0 waits with no limit, and any
 * other mode wraps a mode 0 wait in a five-second timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Mode 0 suspends until [owner] resumes the stored continuation; any other mode runs mode 0
 * with a 5 second timeout.
 */
class TimedRefreshAction(
    val owner: WaitCoordinator,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                owner.prepare()
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(owner.lock) {
                        // The wait state and the continuation are set together under the owner's
                        // lock, so the owner never sees one without the other.
                        owner.waitState = 20
                        owner.pendingContinuation = continuation
                    }
                    continuation.invokeOnCancellation(CancelCallback(owner, 6))
                }
            }
            else -> {
                // When the timeout is reached this returns null instead of throwing, so the caller
                // simply continues.
                withTimeoutOrNull(5000L, TimedRefreshAction(owner, 0))
            }
        }
    }
}
