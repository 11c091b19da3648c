package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/**
 * A kotlinx flow operator over an upstream flow with a suspend lambda: (lambda, upstream) is onStart; with a
 * kind, 3 is takeWhile, 2 dropWhile and 0 onCompletion.
 */
class FlowOperator private constructor(private val result: Flow<Any?>) : Flow<Any?> {

    constructor(onStart: suspend (Any?) -> Any?, upstream: Flow<*>) :
        this((upstream as Flow<Any?>).onStart { onStart(this) })

    constructor(upstream: Flow<*>, lambda: suspend (Any?) -> Any?, kind: Int) :
        this(apply(upstream as Flow<Any?>, lambda, kind))

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)

    private companion object {
        fun apply(upstream: Flow<Any?>, lambda: suspend (Any?) -> Any?, kind: Int): Flow<Any?> = when (kind) {
            3 -> upstream.takeWhile { lambda(it) as Boolean }
            2 -> upstream.dropWhile { lambda(it) as Boolean }
            else -> upstream.onCompletion { lambda(it) }
        }
    }
}
