package unnamed

/** TapeInfo is the Kotlin-side name of [Message2]. */
typealias TapeInfo = Message2
