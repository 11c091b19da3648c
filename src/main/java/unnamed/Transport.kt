package unnamed

/** Transport is the Kotlin-side name of [TransportMode]. */
typealias Transport = TransportMode
