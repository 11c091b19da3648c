package unnamed

/** TransportStatus is the Kotlin-side name of [TransportMode]. */
typealias TransportStatus = TransportMode
