package unnamed

/** Minified DataStore State (generic in the library; the tree reads it untyped). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DataStoreState<T> = StoreState
