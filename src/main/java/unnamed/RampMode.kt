package unnamed

/** RampMode is the Kotlin-side name of [WearLevel]. */
typealias RampMode = WearLevel
