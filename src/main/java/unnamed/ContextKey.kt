package unnamed

/** Name of kotlin's CoroutineContext.Key<*> in the tree's Kotlin files. */
typealias ContextKey = kotlin.coroutines.CoroutineContext.Key<*>
