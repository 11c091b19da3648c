package unnamed

/** takeWhile's test on the store's states (kind 0): states flow until the store is closed (FinalState). */
class PredicateTask(private val arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = state !is FinalState
}
