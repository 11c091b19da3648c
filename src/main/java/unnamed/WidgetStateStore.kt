package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/** Glance's state manager: reads and updates one widget's stored preferences state. */
class WidgetStateStore {
    /** Runs block on the stored state inside one DataStore transaction and stores what it returns. */
    suspend fun update(context: Context, definition: PrefsStateDefinition, key: String, block: Any): Preferences {
        @Suppress("UNCHECKED_CAST")
        return definition.getDataStore(context, key).updateData(block as suspend (Preferences) -> Preferences)
    }

    suspend fun read(context: Context, definition: PrefsStateDefinition, key: String): Preferences =
        definition.getDataStore(context, key).data.first()

    companion object {
        @JvmField
        val instance = WidgetStateStore()
    }
}
