package unnamed

/**
 * DataStore's implementation as its first read (MixedServiceHub.readInitialData) sees it: the lock
 * that migrations run under, a read of the file's state (a DataState) and the in-memory cache that
 * gets it.
 */
interface DataCore {
    fun migrationLock(): MutexLock

    suspend fun readState(afterMigrations: Boolean): Any?

    val stateHolder: Cache

    /** The store's in-memory state. */
    interface Cache {
        fun update(state: Any?)
    }
}
