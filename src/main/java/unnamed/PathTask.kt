package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.dravodor.deck.DravodorActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a music folder the user picked (ADD FOLDER): keeps the read grant of its document tree and
 * adds it to the music folders with its name; the library then scans it.
 */
class PathTask(
    private val activity: DravodorActivity,
    private val treeUri: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = Uri.parse(treeUri)
        try {
            activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            // A tree granted for this run only still scans now.
        }
        val name = DocumentsContract.getTreeDocumentId(uri).substringAfterLast(':').substringAfterLast('/')
        @Suppress("UNCHECKED_CAST")
        val store = activity.getApp().getHub().buffer as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val addFolder = MediaLoadingCoroutine(treeUri, name, null, 6) as suspend (JsonStore) -> Any?
        store.updateData { prefs -> addFolder(JsonStore(prefs)) as Preferences }
    }
}
