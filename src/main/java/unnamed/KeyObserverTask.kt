package unnamed

import kotlinx.coroutines.delay

/** The observer of a key set: after delayMillis (0: at once) the watcher's callback gets the latest keys. */
class KeyObserverTask(private val delayMillis: Long, private val watcher: KeySetWatcher, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (delayMillis > 0) delay(delayMillis)
        watcher.onKeys.invoke(watcher.keys)
        return Unit
    }
}
