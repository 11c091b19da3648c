package unnamed

/** TapeWear is the Kotlin-side name of [WearLevel]. */
typealias TapeWear = WearLevel
