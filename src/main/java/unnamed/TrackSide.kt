package unnamed

/** TrackSide is the Kotlin-side name of [ShapeKind]. */
typealias TrackSide = ShapeKind
