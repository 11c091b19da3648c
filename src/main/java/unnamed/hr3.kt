package unnamed

/** Minified DataStore Final state. */
typealias hr3 = FinalState
