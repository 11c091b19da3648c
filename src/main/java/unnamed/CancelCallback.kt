package unnamed

/** Cancellation handler of a parked waiter (kind 6): the coordinator forgets the continuation. */
class CancelCallback(private val owner: WaitCoordinator, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(owner.lock) {
            owner.waitState = 0
            owner.pendingContinuation = null
        }
    }
}
