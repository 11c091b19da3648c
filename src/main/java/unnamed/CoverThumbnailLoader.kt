package unnamed

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A found cover's thumbnail loader (kind 27, TrackInfoCard; run by ThumbnailLoadEffect's effect): fetches the candidate's
 * thumbUrl off the main thread and decodes it. A failed fetch or undecodable data gives null: the card keeps
 * its placeholder.
 */
class CoverThumbnailLoader(
    private val candidate: Any?,
    private val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : TwoArgLambda {
    private val body: suspend (Any?) -> Any? = {
        withContext(Dispatchers.IO) {
            runCatching {
                DeckColors.DEFAULT.fetchBytes((candidate as CoverCandidate).thumbUrl, 8000)
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { ImageHolder(it) }
            }.getOrNull()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(first, second)
}
