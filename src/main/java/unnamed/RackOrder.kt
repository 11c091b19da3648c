package unnamed

/** RackOrder is the Kotlin-side name of [ScreenType]. */
typealias RackOrder = ScreenType
