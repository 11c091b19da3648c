package unnamed

/** Side is the Kotlin-side name of [ShapeKind]. */
typealias Side = ShapeKind
