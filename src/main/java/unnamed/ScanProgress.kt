package unnamed

/** ScanProgress is the Kotlin-side name of [Progress]. */
typealias ScanProgress = Progress
