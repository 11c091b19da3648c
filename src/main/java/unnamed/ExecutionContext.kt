package unnamed

/** Name of kotlin's CoroutineContext in the tree's Kotlin files. */
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
