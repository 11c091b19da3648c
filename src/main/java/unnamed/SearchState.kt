package unnamed

/** Where the online cover lookup for a tape stands. */
sealed class SearchState {
    object Idle : SearchState()

    object Searching : SearchState()

    /** A chosen cover is being fetched and saved onto the shell. */
    object Printing : SearchState()

    object NotFound : SearchState()

    class Results(@JvmField val candidates: List<*>) : SearchState()
}
