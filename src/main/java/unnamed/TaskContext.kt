package unnamed

/** Name of kotlin's CoroutineContext in the tree's Kotlin files. */
typealias TaskContext = kotlin.coroutines.CoroutineContext
