package unnamed

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.dravodor.deck.DravodorApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * The music library: scans the chosen music folders (or, with none chosen, all music on the
 * phone) whenever the folder setting changes, and groups the tracks into the rack's tapes as the
 * settings say (TrackListLoader).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TrackLibrary(@JvmField val app: DravodorApp, settings: Flow<*>, scope: CoroutineScope) : TrackRepository {
    @JvmField val media = MediaLibrary(app)

    /** How far the running folder scan is; null when none runs. */
    @JvmField val progress = MutableStateFlow<Progress?>(null)

    /** The rack; null until the first scan has been grouped. */
    @JvmField val library = MutableStateFlow<TapeLibrary?>(null)

    /** Whether the phone's music may be read; set again when ALLOW MUSIC ACCESS is answered (a change rescans). */
    @JvmField val musicAccess = MutableStateFlow(hasMusicAccess())

    init {
        @Suppress("UNCHECKED_CAST")
        val deck = settings as Flow<DeckSettings>
        val listing = combine(deck.map { it.musicFolders }.distinctUntilChanged(), musicAccess) { folders, _ -> folders }
            .mapLatest { scan(it) }
        @Suppress("UNCHECKED_CAST")
        val grouping = TrackListLoader(this, null) as suspend (Listing, LibrarySettings) -> TapeLibrary?
        combine(listing, deck.map { it.snapshot() }.distinctUntilChanged(), grouping)
            .onEach { library.value = it }
            .launchIn(scope)
    }

    private suspend fun scan(folders: Set<String>): Listing = withContext(Dispatchers.IO) {
        if (folders.isEmpty()) {
            val access = hasMusicAccess()
            Listing(SourceKind.DEVICE, if (access) deviceTracks() else emptyList<Segment>(), access)
        } else {
            val roots = ArrayList(folders.map { Uri.parse(it) })
            val report = ProgressCallback { progress.value = it }
            try {
                @Suppress("UNCHECKED_CAST")
                val scanner = MultiLambda(roots, media, report, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
                // The scan runs on the tree's own Scope type (it reads context() for cancellation).
                Listing(SourceKind.FOLDERS, scanner(AppScope(coroutineContext)) as List<*>, true)
            } finally {
                progress.value = null
            }
        }
    }

    /** The user has answered the permission request: read the access again. */
    fun recheckAccess() {
        musicAccess.value = hasMusicAccess()
    }

    private fun hasMusicAccess(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        return app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /** All music the phone's media store knows. */
    private fun deviceTracks(): List<Segment> {
        val columns = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.ALBUM_ARTIST, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.RELATIVE_PATH,
        )
        val tracks = ArrayList<Segment>()
        val base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        app.contentResolver.query(base, columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)?.use { c ->
            while (c.moveToNext()) {
                val uri = ContentUris.withAppendedId(base, c.getLong(0)).toString()
                val year = if (c.isNull(5)) null else c.getInt(5).takeIf { it in 1000..2999 }
                val track = if (c.isNull(6)) null else c.getInt(6)
                tracks.add(
                    Segment(
                        uri, uri, c.getString(1), c.getString(2) ?: "", c.getString(3), c.getLong(4), year, track,
                        c.getString(7), c.getLong(8), c.getString(9), null, 0
                    )
                )
            }
        }
        return tracks.filter { it.duration > 0L }
    }
}
