package unnamed

/** Name of CoroutineScope in the tree's Kotlin files. */
typealias e23 = kotlinx.coroutines.CoroutineScope
