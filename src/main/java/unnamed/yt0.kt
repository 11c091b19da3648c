package unnamed

/** Minified DataStore UnInitialized state. */
typealias yt0 = UninitializedState
