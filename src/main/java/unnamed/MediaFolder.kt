package unnamed

/** A library tape as the sync names it (see [LibraryTape]). */
typealias MediaFolder = LibraryTape
