package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kotlin-only names of the generic helpers that are plain kotlin types (plumb-b).
typealias LazyHolder<T> = Lazy<T>
typealias fg1 = IntStepIterator

// Minified kotlin/kotlinx names whose objects kotlinx makes: the real types.
typealias f40 = CoroutineContext
typealias sp = SendChannel<Any?>

/** Minified SendChannel.close (combine's result channel is closed by its last collector). */
fun SendChannel<Any?>.c(cause: Throwable?): Boolean = close(cause)

/** Flow.collect with the continuation passed by hand, as the tree's state machines call it. */
fun Flow<*>.collect(collector: FlowCollector<Any?>, f: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    val collect: suspend () -> Unit = { flow.collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return collect.startCoroutineUninterceptedOrReturn(f as Continuation<Unit>)
}
