package unnamed

/** Minified DataStore ReadException state: b is its error. */
typealias et2 = ReadErrorState
