package unnamed

/** TapeInfo is the Kotlin-side name of [LibraryTape]. */
typealias TapeInfo = LibraryTape
