package unnamed

/** Name of CoroutineScope in the tree's Kotlin files. */
typealias AsyncScope = kotlinx.coroutines.CoroutineScope
