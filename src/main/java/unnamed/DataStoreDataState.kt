package unnamed

/** Minified DataStore Data state: b is its value. */
typealias DataStoreDataState = DataState
