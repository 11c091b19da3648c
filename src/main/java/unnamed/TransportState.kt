package unnamed

/** TransportState is the Kotlin-side name of [TransportMode]. */
typealias TransportState = TransportMode
