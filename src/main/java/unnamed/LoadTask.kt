package unnamed

import java.io.File
import java.net.URL

/**
 * A one-step load, run on an IO dispatcher. Kind 1 reads all bytes of a location (a File, a file
 * path or an http(s) URL string); a missing location or a failed read gives null.
 */
class LoadTask(
    private val location: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = when (kind.toInt()) {
        1 -> try {
            when (location) {
                is File -> if (location.isFile) location.readBytes() else null
                is String -> if (location.startsWith("http://") || location.startsWith("https://")) {
                    URL(location).readBytes()
                } else {
                    File(location).takeIf { it.isFile }?.readBytes()
                }
                else -> null
            }
        } catch (e: java.io.IOException) {
            null
        }
        else -> throw IllegalStateException("Unknown load kind $kind")
    }
}
