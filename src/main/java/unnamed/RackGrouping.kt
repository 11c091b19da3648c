package unnamed

/** RackGrouping is the Kotlin-side name of [GroupKind]. */
typealias RackGrouping = GroupKind
