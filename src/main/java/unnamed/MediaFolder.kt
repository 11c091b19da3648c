package unnamed

/** A library tape as the sync names it (see [Message2]). */
typealias MediaFolder = Message2
