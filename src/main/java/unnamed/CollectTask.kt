package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects a flow as a launched block: 11 sends every value into a producer's channel (channelFlow in another
 * context), 0 keeps a state holder at the source's latest value.
 */
class CollectTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 11) {
            (first as Flow<Any?>).collect(SendCollector(second as SendScope, 1))
        } else {
            val holder = first as StateHolder
            (second as Flow<Any?>).collect { value ->
                while (true) {
                    val current = holder.value
                    if (holder.compareAndSet(current, value)) break
                }
            }
        }
        return Unit
    }
}
