package unnamed

/** ThemeMode is the Kotlin-side name of [WearLevel]. */
typealias ThemeMode = WearLevel
