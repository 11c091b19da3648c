package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose

/** Minified awaitClose with the continuation passed by hand (see decisions/plumb-a.md, the suspend trap). */
object AwaitCloseHelper {
    /** Suspends until the producer's channel closes, then runs block (the unregister step). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(producer: ProducerScopeAdapter, block: Function0<*>, f: AnyContinuation): Any? {
        // awaitClose runs on the real producer: it checks that it is the coroutine's own scope
        val await: suspend () -> Unit = { producer.scope.awaitClose { block.invoke() } }
        return await.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
    }
}
