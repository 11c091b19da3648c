package unnamed

/** IndexEntry is a Kotlin-side name of [TapeEntry]. */
typealias IndexEntry = TapeEntry
