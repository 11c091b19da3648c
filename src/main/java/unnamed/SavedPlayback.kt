package unnamed

/** The last-playback record as the restore reads it (see [SideTimeEntry]). */
typealias SavedPlayback = SideTimeEntry
