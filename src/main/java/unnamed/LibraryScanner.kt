package unnamed

/** LibraryScanner is a Kotlin-side name of [TrackLibrary]. */
typealias LibraryScanner = TrackLibrary
