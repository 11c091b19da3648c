package unnamed

/** Name of kotlin's CoroutineContext.Element in the tree's Kotlin files. */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
