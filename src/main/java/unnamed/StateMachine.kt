package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** A kotlinx Mutex whose lock takes the caller's continuation by hand (COROUTINE_SUSPENDED while it waits). */
class StateMachine {
    private val mutex = Mutex()

    fun isLocked(): Boolean = mutex.isLocked

    fun unlock(owner: Any?) = mutex.unlock(owner)

    @Suppress("UNCHECKED_CAST")
    fun lock(f: Continuation<*>): Any? {
        val lock: suspend () -> Unit = { mutex.lock(null) }
        return lock.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
    }
}
