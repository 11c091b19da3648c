package unnamed

/** The last-playback record as SuspendingStep reads it (see [SideTimeEntry]). */
typealias TrackPosition = SideTimeEntry
