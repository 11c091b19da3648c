package unnamed

/** Waits for a watched press to end (kind 1): true for a tap, false for a gesture. */
class PressWatchBlock(private val press: PressTracker, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = press.outcome.await()
}
