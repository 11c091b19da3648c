package unnamed

import android.graphics.BitmapFactory

/**
 * A one-step block: 4 is the data store's dropWhile test (states not newer than the start state), 15 reads a
 * config fetcher's cache, 17 keeps image bytes only if they decode as an image.
 */
class BlockTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(value: Any?): Any? = when (kind.toInt()) {
        4 -> value is DataState && value.version <= (first as DataState).version
        15 -> (first as ConfigFetcher).readCache()
        else -> {
            val bytes = first as ByteArray
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth > 0 && bounds.outHeight > 0) bytes else null
        }
    }
}
