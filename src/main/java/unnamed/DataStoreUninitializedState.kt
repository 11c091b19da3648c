package unnamed

/** Minified DataStore UnInitialized state. */
typealias DataStoreUninitializedState = UninitializedState
