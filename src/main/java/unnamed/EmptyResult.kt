package unnamed

/** A fetch that brought nothing new. */
object EmptyResult : FetchResult
