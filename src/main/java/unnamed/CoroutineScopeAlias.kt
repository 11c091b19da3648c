package unnamed

/** Name of CoroutineScope in the tree's Kotlin files. */
typealias CoroutineScopeAlias = kotlinx.coroutines.CoroutineScope
