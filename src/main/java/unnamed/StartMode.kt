package unnamed

/** How a launched coroutine starts: kotlinx's own CoroutineStart. */
typealias StartMode = kotlinx.coroutines.CoroutineStart
