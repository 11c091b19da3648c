package unnamed

/** How a tape was gathered (album or artist), as the cover search names it. */
typealias TrackKind = GroupType
