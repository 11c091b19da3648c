package unnamed

/** The MODE setting (DECK / BENCH) as the hatch names it (see [DeckMode]). */
typealias PlayMode = DeckMode
