package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Glance's updateAppWidgetState transform (kind 28): the widget's stored preferences, copied and
 * changed by the writer; the copy is what gets stored.
 */
class StateUpdateBlock(
    private val writer: suspend (MutablePreferences) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(prefs: Preferences): Preferences {
        val copy = prefs.toMutablePreferences()
        writer(copy)
        return copy
    }
}
