package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The sync's jobs: 0 syncs when what the index records changes in the settings, 1 when the
 * library is rescanned, 2 every minute, to pick up a Dravodor.json changed on another phone.
 */
class IndexTask(
    private val sync: DravodorSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> ((sync.scope as LibraryStore).cache as Flow<*>)
                .map { (it as DeckSettings).let { s -> s.musicFolderUri to s.buildIndex() } }
                .distinctUntilChanged()
                .collectLatest { refresh() }
            1 -> (sync.handler as LibraryScanner).library.collectLatest { if (it != null) refresh() }
            else -> while (true) {
                delay(60_000L)
                refresh()
            }
        }
    }

    // A folder that can't be read or written now is tried again at the next change.
    private suspend fun refresh() {
        try {
            sync.refreshState()
        } catch (e: java.io.IOException) {
        } catch (e: org.json.JSONException) {
        } catch (e: SecurityException) {
        }
    }
}
