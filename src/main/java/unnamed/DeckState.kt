package unnamed

/** DeckState is the Kotlin-side name of [CassetteDeck]. */
typealias DeckState = CassetteDeck
