package unnamed

/** LibraryStore is a Kotlin-side name of [MixedServiceHub]. */
typealias LibraryStore = MixedServiceHub
