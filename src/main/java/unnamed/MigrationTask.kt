package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * DataStore's first read with migrations (under the migration lock): each init task of the hub
 * (hub.cache, `suspend (DataCore) -> Unit`) runs on the store, then the migrated file is read.
 */
class MigrationTask(val core: DataCore, val hub: MixedServiceHub, f: AnyContinuation?) {

    suspend fun run(): Any? {
        @Suppress("UNCHECKED_CAST")
        for (task in hub.cache as List<*>) {
            (task as suspend (Any?) -> Unit).invoke(core)
        }
        return core.readState(true)
    }
}

/** Runs a migration task under this lock (readInitialData's call). */
suspend fun MutexLock.withLock(task: MigrationTask): Any? = withLock { task.run() }
