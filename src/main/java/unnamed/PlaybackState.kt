package unnamed

/** PlaybackState is the Kotlin-side name of [CassetteDeck]. */
typealias PlaybackState = CassetteDeck
