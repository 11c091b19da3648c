package unnamed

/** ViewMode is the Kotlin-side name of [DeckMode]. */
typealias ViewMode = DeckMode
