package unnamed

/** When a shared state flow runs (kotlinx SharingStarted). */
typealias StartPolicy = kotlinx.coroutines.flow.SharingStarted
