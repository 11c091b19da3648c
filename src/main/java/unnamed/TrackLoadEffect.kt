package unnamed

import android.net.Uri
import android.util.Size
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The rack card's produceState producer (kind 5): loads the cover thumbnail of the tape's first
 * track with art (off the main thread) and publishes it in the card's TrackInfo. A tape without
 * art, or art that cannot be read, keeps the card as it is.
 */
class TrackLoadEffect(
    private val holder: SensorListenerHolder,
    private val message: LibraryTape,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> Unit = { receiver ->
        val state = receiver as MutableState<Any?>
        val uri = (message.sideA + message.sideB).firstNotNullOfOrNull { (it as Segment).artworkUri }
        if (uri != null) {
            val art = withContext(Dispatchers.IO) {
                runCatching { holder.context.contentResolver.loadThumbnail(Uri.parse(uri), Size(256, 256), null) }.getOrNull()
            }
            if (art != null) {
                state.value = TrackInfo((state.value as TrackInfo).index, art)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
}
