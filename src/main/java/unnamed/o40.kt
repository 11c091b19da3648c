package unnamed

/** Name of CoroutineScope in the tree's Kotlin files. */
typealias o40 = kotlinx.coroutines.CoroutineScope
