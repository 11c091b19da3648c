package unnamed

/** Name of CoroutineScope in the tree's Kotlin files. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
