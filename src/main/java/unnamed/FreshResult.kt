package unnamed

/** A fetch result young enough to reuse without fetching again. */
class FreshResult(@JvmField val result: FetchedConfig)
