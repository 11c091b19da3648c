package unnamed

/** Name of kotlinx's Mutex in the tree's Kotlin files. */
typealias MutexLock = kotlinx.coroutines.sync.Mutex
