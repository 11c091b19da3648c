package unnamed

/** The tree's Kotlin files write the continuation type without its argument. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
