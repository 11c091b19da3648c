package unnamed

import android.content.Intent
import android.net.Uri
import app.dravodor.deck.DravodorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The activity's file jobs: 9 gives a picked picture as JPEG bytes, 13 gives back the read grant of a
 * removed music folder, 14 prints a cover found online on a tape's shell.
 */
class ActivityTask(
    private val activity: DravodorActivity,
    private val target: Any?,
    private val image: ByteArray?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    constructor(activity: DravodorActivity, target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(activity, target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // The picked picture decoded, downscaled and re-encoded as JPEG (null when it can't be read).
        9 -> (MediaLoadingCoroutine(activity, target as Uri, null, 9.toByte()) as suspend (Any?) -> Any?)(AppScope(scope.coroutineContext))
        13 -> {
            try {
                activity.contentResolver.releasePersistableUriPermission(
                    Uri.parse(target as String), Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // The grant was gone already.
            }
            Unit
        }
        else -> {
            val tapeId = target as String
            val bytes = image!!
            withContext(Dispatchers.IO) { activity.savePhoto(tapeId, bytes) }
            activity.logEvent("Tape.shellPhoto", "from" to "online")
            Unit
        }
    }
}
