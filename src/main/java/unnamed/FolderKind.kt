package unnamed

/** FolderKind is a Kotlin-side name of [GroupType]. */
typealias FolderKind = GroupType
