package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Kind 13 (MultiLambda mode 0): the second source's values go into the state holder as they come,
 * beside CollectTask's first source, so the holder reads whichever emitted last.
 */
class ObserveTask(
    private val holder: StateHolder,
    private val source: SecondSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (source as Flow<Any?>).collect { value -> holder.set(null, value) }
        return Unit
    }
}
