package unnamed

/** The hub's lock object (see [SyncLock]). */
typealias SyncToken = SyncLock
