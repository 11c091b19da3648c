package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * Minified ProducerScope: the receiver that CallbackFlowBuilder hands a callbackFlow block. It is kotlinx's own producer
 * scope under the tree's name; t(value) = trySend.
 */
class ProducerScopeAdapter(val scope: ProducerScope<Any?>) : ProducerScope<Any?> by scope {

    fun t(value: Any?): Any? = scope.trySend(value)
}
