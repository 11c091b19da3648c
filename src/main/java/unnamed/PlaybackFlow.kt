package unnamed

/** The hub's last-playback flow (its typeface field). */
typealias PlaybackFlow = kotlinx.coroutines.flow.Flow<Any?>
