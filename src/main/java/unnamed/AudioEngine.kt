package unnamed

/** The player as the restore names it (see [TrackPlayer]). */
typealias AudioEngine = TrackPlayer
