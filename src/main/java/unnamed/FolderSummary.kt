package unnamed

/** FolderSummary is a Kotlin-side name of [Match]. */
typealias FolderSummary = Match
