package unnamed

/** Name of a kotlinx Flow in the tree's Kotlin files. */
typealias DataFlow = kotlinx.coroutines.flow.Flow<*>
