package unnamed

/** CoverModel is the Kotlin-side name of [ThemeName]. */
typealias CoverModel = ThemeName
