package unnamed

/** A saved tape position in the settings maps (see [Position]). */
typealias SideTimestamp = Position
