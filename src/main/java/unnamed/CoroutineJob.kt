package unnamed

/** Name of Job in the tree's Kotlin files. */
typealias CoroutineJob = kotlinx.coroutines.Job
