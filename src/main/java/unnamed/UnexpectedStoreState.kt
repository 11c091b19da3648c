package unnamed

/** Minified name of the state the data flow never expects. */
typealias UnexpectedStoreState = UnexpectedState
