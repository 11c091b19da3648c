package unnamed

/** Name of Job in the tree's Kotlin files. */
typealias qi1 = kotlinx.coroutines.Job
