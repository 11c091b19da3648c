package unnamed

/** Minified DataStore Final state. */
typealias TerminalState = FinalState
