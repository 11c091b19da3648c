package unnamed

/** SideMode is the Kotlin-side name of [WindSpeed]. */
typealias SideMode = WindSpeed
