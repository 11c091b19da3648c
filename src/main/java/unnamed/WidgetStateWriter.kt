package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File

/**
 * Writes what a home-screen widget shows into its Glance state: the tape's title ("" for none),
 * the status line, the state name (empty / playing / stopped) and the rendered tape image file.
 */
class WidgetStateWriter(
    private val tape: LibraryTape?,
    private val status: String,
    private val stateName: String,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[TAPE] = tape?.title ?: ""
        prefs[STATUS] = status
        prefs[STATE] = stateName
        prefs[FILE] = file.absolutePath
    }

    companion object {
        @JvmField val TAPE = stringPreferencesKey("tape")
        @JvmField val STATUS = stringPreferencesKey("status")
        @JvmField val STATE = stringPreferencesKey("state")
        @JvmField val FILE = stringPreferencesKey("file")
    }
}
