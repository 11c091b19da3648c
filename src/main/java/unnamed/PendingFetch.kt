package unnamed

import kotlinx.coroutines.Deferred

/** A remote fetch under way; callers await its deferred. */
class PendingFetch(@JvmField val deferred: Deferred<*>)
