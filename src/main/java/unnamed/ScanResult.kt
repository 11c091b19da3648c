package unnamed

/** ScanResult is a Kotlin-side name of [TapeLibrary]. */
typealias ScanResult = TapeLibrary
