package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The shell photo chooser's lookup effect (kind 14): while the state says Searching, looks up covers for
 * the tape's artist and album online (MediaLoadingCoroutine kind 1) and shows what was found, or NotFound.
 */
class CoverLookupEffect(
    private val track: Track,
    private val artist: String?,
    private val album: String?,
    private val searchState: SettableState,
    private val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : TwoArgLambda {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (CoroutineScope) -> Unit = {
        if (searchState.value === SearchState.Searching) {
            val artistName = artist ?: ""
            val albumName = album ?: ""
            val lookup = MediaLoadingCoroutine(artistName, albumName, MatchScorer(artistName, albumName), null, 1.toByte())
            // The lookup takes the tree's Scope as its receiver.
            val found = withContext(Dispatchers.IO) { (lookup as suspend (Any?) -> Any?)(AppScope(coroutineContext)) } as List<*>
            searchState.setValue(if (found.isEmpty()) SearchState.NotFound else SearchState.Results(found))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(first, second)
}
