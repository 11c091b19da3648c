package unnamed

/** LibraryState is a Kotlin-side name of [DeckSettings]. */
typealias LibraryState = DeckSettings
