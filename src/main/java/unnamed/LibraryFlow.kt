package unnamed

/** The library's rack flow (TrackLibrary.library). */
typealias LibraryFlow = kotlinx.coroutines.flow.Flow<Any?>
