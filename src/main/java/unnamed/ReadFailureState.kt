package unnamed

/** Minified DataStore ReadException state: b is its error. */
typealias ReadFailureState = ReadErrorState
