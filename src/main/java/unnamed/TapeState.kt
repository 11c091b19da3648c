package unnamed

/** TapeState is the Kotlin-side name of [CassetteDeck]. */
typealias TapeState = CassetteDeck
