package unnamed

/** Name of CoroutineContext in the tree's Kotlin files. */
typealias ScopeContext = kotlin.coroutines.CoroutineContext
