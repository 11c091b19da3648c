package unnamed

/** Minified name of kotlin's Continuation in the tree's Kotlin files. */
typealias AnyContinuation = kotlin.coroutines.Continuation<*>
