/*
 * Serves two separate jobs, and the constructor decides which one an instance does. One job
 * detects the current audio output's capabilities from spatializer channel masks, the sticky HDMI
 * plug broadcast and a surround settings observer, then passes changes to an output listener. The
 * other keeps a library index in sync with a "Dravodor.json" file inside a user-granted document
 * tree. The untyped fields are shared by both jobs and cast to whatever the active job stores, so
 * a method only works on an instance built by the matching constructor. For syncing, refreshState
 * locks a mutex and calls syncFolderIndex on the IO dispatcher, which merges the local, shared and
 * last-synced indexes, copies shell images both ways, writes the shared file and caches the result
 * in app storage.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.content.UriPermission
import android.media.AudioDeviceInfo
import android.media.Spatializer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.Settings
import app.dravodor.deck.DravodorApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@Suppress("NewApi")
class DravodorSyncManager {
    /**
     * For syncing, this becomes true once the app-storage cache has been read or the read was
     * attempted, so the cache is consulted once per instance; applyCapabilities does nothing while
     * it is false.
     */
    @JvmField
    var indexLoaded: Boolean = false
    /**
     * For syncing, holds the tree URI string that the cached index belongs to;
     * getSupportedChannelMasks instead reads this field as a SpatializerHelper.
     */
    @JvmField
    var folderUri: Any? = null
    /**
     * For syncing, the last-modified time of the shared Dravodor.json after the last read or
     * write, or null; a different remote time triggers a re-read. For capabilities, the value last
     * passed on by applyCapabilities.
     */
    @JvmField
    var indexModified: Any? = null
    @JvmField
    val context: Context
    @JvmField
    val scope: Any
    /**
     * For syncing, the app-storage cache file; for capabilities, the PlaybackAttributes handed to
     * OutputCapabilities.detect.
     */
    @JvmField
    var indexFile: Any? = null
    /**
     * For syncing, the JSON text of the last synced index, compared to decide whether the shared
     * file must be rewritten; for capabilities, the preferred AudioDeviceInfo, which may be null.
     */
    @JvmField
    var lastIndexText: Any? = null
    @JvmField
    val handler: Any
    @JvmField
    val contentObserver: Any
    @JvmField
    val updateJob: Any
    /**
     * For syncing, the last synced index, used as the base of the three-way merge; for
     * capabilities, the surround setting observer, null when no settings URI applies.
     */
    @JvmField
    var indexState: Any? = null
    
    /**
     * Capability constructor; the surround settings URI is only looked up for two specific
     * manufacturer values, otherwise indexState stays null.
     */
    constructor(context: Context, initialMediaInfo: OutputListener, initialSelectedTrackIndices: PlaybackAttributes, initialPlaybackSpeedMultiplier: AudioDeviceInfo?) {
        this.context = context.applicationContext
        this.scope = initialMediaInfo
        this.indexFile = initialSelectedTrackIndices
        this.lastIndexText = initialPlaybackSpeedMultiplier
        // Falls back to the main looper when the constructing thread has none, so the handler
        // given to the observer always has a looper.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        this.handler = Handler(looper, null)
        this.contentObserver = AudioRouteCallback(this, 0.toByte())
        this.updateJob = HdmiPlugReceiver(this, 1.toByte())
        val manufacturer = Build.MANUFACTURER
        val audioSettingsUri = if (manufacturer == "Amazon" || manufacturer == "") {
            Settings.Global.getUriFor("external_surround_sound_enabled")
        } else {
            null
        }
        this.indexState = if (audioSettingsUri != null) {
            SurroundSettingObserver(this, this.handler as Handler, this.context.contentResolver, audioSettingsUri)
        } else {
            null
        }
    }
    
    /**
     * Sync constructor: stores the store, scanner and coroutine scope in the shared fields and
     * points the cache at "dravodor-index-base.json" under filesDir.
     */
    constructor(context: DravodorApp, playbackSpeedMultiplier: LibraryStore, totalAccumulatedOffset: LibraryScanner, scope: CoroutineScope) {
        this.context = context
        this.scope = playbackSpeedMultiplier
        this.handler = totalAccumulatedOffset
        this.contentObserver = scope
        this.updateJob = Mutex()
        this.indexFile = File(context.filesDir, "dravodor-index-base.json")
        // Starts three IndexTask coroutines on the given scope, told apart only by their byte tag.
        scope.launch(block = IndexTask(this, null, 0.toByte()))
        scope.launch(block = IndexTask(this, null, 1.toByte()))
        scope.launch(block = IndexTask(this, null, 2.toByte()))
    }
    
    /**
     * Returns an empty list unless the API level is 32 or newer, a helper is present and reports
     * support, and its spatializer is both available and enabled.
     */
    fun getSupportedChannelMasks(): List<*> {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 32) {
            val helper = folderUri as SpatializerHelper?
            if (helper != null) {
                val spatializer = helper.spatializer as Spatializer?
                if (spatializer != null && helper.supported && spatializer.isAvailable) {
                    val enabledSpatializer = helper.spatializer as Spatializer?
                    if (enabledSpatializer != null && enabledSpatializer.isEnabled) {
                        // On API 36 and newer the platform's own list is returned; below that a
                        // single fixed mask is reported.
                        if (sdk >= 36) {
                            // API 36 method, looked up by name: the build's SDK (35) does not declare it.
                            return Spatializer::class.java.getMethod("getSpatializedChannelMasks").invoke(helper.spatializer) as List<*>
                        }
                        // AudioFormat.CHANNEL_OUT_5POINT1
                        return MaskList.of(252)
                    }
                }
                return RegularMaskList.EMPTY
            }
        }
        return RegularMaskList.EMPTY
    }
    
    /**
     * indexModified keeps the last capabilities handled here, so a repeated equal value is dropped
     * before the output is touched.
     */
    fun applyCapabilities(capabilities: OutputCapabilities) {
        if (!indexLoaded || capabilities == indexModified as OutputCapabilities?) return
        indexModified = capabilities
        // The output's thread is checked first; nothing is set while the output has no
        // capabilities yet, and the event with key -1 is only sent when the value really changed.
        val output = (scope as OutputListener).output as AudioOutput
        output.checkThread()
        val prev = output.capabilities
        if (prev == null) return
        if (capabilities == prev) return
        output.capabilities = capabilities
        output.listeners?.sendEvent(-1, ListenerEvent(14.toByte()))
    }
    
    /**
     * The mutex stops two refreshes from running syncFolderIndex at once, since both would read
     * and write the same fields and files.
     */
    suspend fun refreshState() {
        (updateJob as Mutex).withLock {
            // Only the store's current cache value is taken; without a selected folder URI nothing
            // is synced.
            val supp = ((scope as LibraryStore).cache as Flow<*>).first() as LibraryState
            val selected = supp.musicFolderUri
            if (selected != null) {
                withContext(Dispatchers.IO) { syncFolderIndex(supp, selected) }
            }
        }
    }
    
    /**
     * Blocking; refreshState runs it on Dispatchers.IO. It returns early, changing nothing, when
     * the app holds no persisted permission or no write permission for exactly this tree URI.
     */
    @Throws(IOException::class, JSONException::class)
    fun syncFolderIndex(s: LibraryState, text: String) {
        val indexTarget = indexFile as File
        val displayContext: Context = context as DravodorApp
        val folderUri = Uri.parse(text)
        val loc = DocumentTree()
        loc.treeUri = folderUri
        loc.resolver = displayContext.contentResolver
        loc.rootId = DocumentsContract.getTreeDocumentId(folderUri)
        val path = loc.rootId as String
        val resolver = loc.resolver as ContentResolver
        val folderUriResolver: List<UriPermission> = resolver.persistedUriPermissions
        if (folderUriResolver.isEmpty()) return
        
        var hasGranted = false
        for (perm in folderUriResolver) {
            if (perm.uri == folderUri && perm.isWritePermission) {
                hasGranted = true
                break
            }
        }
        if (!hasGranted) return
        
        // On the first call only, restores the last synced index from the cache file if it was
        // written for the same folder; a stored modified time of 0 or less means none. Any read or
        // parse failure is ignored and the sync starts with no base.
        if (!indexLoaded) {
            indexLoaded = true
            try {
                val file = indexTarget.readText()
                val obj = JSONObject(file)
                if (obj.optString("folder") == text) {
                    indexState = DravodorIndex.parse(obj.getString("index"))
                    this.folderUri = text
                    val modified = obj.optLong("modified")
                    indexModified = if (modified <= 0L) null else modified
                    lastIndexText = (indexState as DravodorIndex?)?.toJson()
                }
            } catch (th: Throwable) {
            }
        }
        
        // Switching to another folder drops the base, the remote time and the last text, so the
        // steps below treat the shared file as never seen.
        if ((this.folderUri as String?) != text) {
            indexState = null
            indexModified = null
            lastIndexText = null
            this.folderUri = text
        }
        
        // Each entry of the freshly built index gets a match summary from the scanned folder with
        // the same id, where tapes and hidden folders both count; ids the scan does not know keep
        // the summary from the previous synced index.
        val discMap = s.buildIndex()
        val scanResult = (handler as LibraryScanner).library.value as ScanResult?
        val pos = scanResult?.let { item ->
            (item.tapes + item.hidden).associateBy { (it as MediaFolder).id }
        }
        val map: Map<String, MediaFolder> = (pos ?: emptyMap()) as Map<String, MediaFolder>
        val existingChiming: Map<String, IndexEntry> = ((indexState as DravodorIndex?)?.tapes ?: emptyMap<String, IndexEntry>()) as Map<String, IndexEntry>
        val discoveredIds = LinkedHashMap<String, IndexEntry>()
        for ((key, value) in discMap.tapes as Map<String, IndexEntry>) {
            val projection = map[key]
            val disc: FolderSummary? = if (projection != null) {
                val set = projection.sideA
                val es = projection.sideB
                val kv = (set + es).firstOrNull() as Segment?
                val str = kv?.albumArtist
                // The album artist is used when it is not blank, otherwise the artist; a name that
                // is empty after trimming, or whose lowercase form is in UNKNOWN_NAMES, gives
                // null.
                val song = if (str != null && !str.isBlank()) str else kv?.artist
                val sv: String? = song?.let { r ->
                    r.trim().takeIf { it.isNotEmpty() }?.let {
                        val artist = it.lowercase(Locale.ROOT)
                        if (!DravodorIndex.UNKNOWN_NAMES.contains(artist)) it else null
                    }
                }
                // An album title is kept only for ALBUM folders and only when it is not blank
                // after trimming.
                val album = kv?.album?.let { i ->
                    val fidx = i.trim()
                    if (projection.kind == FolderKind.ALBUM && fidx.isNotEmpty()) fidx else null
                }
                // The count adds both sides, so sides of 8 and 6 entries give 14.
                FolderSummary(set.size + es.size, sv, album)
            } else {
                existingChiming[key]?.match
            }
            discoveredIds[key] = value.copy(match = disc)
        }
        var discMap2: FolderIndex = DravodorIndex.withTapes(discMap, discoveredIds)
        // Entries of the previous synced index that carry a cd value are carried over even when
        // the new build lacks them; an id missing from the build gets a new entry holding just the
        // old match.
        val acknowledgedIds: Map<String, IndexEntry> = ((indexState as DravodorIndex?)?.tapes ?: emptyMap<String, IndexEntry>()) as Map<String, IndexEntry>
        val pendingRemovals = LinkedHashMap<String, IndexEntry>()
        for ((id, info) in acknowledgedIds) {
            if (info.cd != null) pendingRemovals[id] = info
        }
        if (pendingRemovals.isNotEmpty()) {
            val newMap = LinkedHashMap(discMap2.tapes as Map<String, IndexEntry>)
            for ((id, diff) in pendingRemovals) {
                val link = newMap[id] ?: IndexEntry(match = diff.match)
                newMap[id] = link.copy(cd = diff.cd)
            }
            discMap2 = DravodorIndex.withTapes(discMap2, newMap)
        }
        
        val currentOrder = discMap2.rack
        val currentEntries = discMap2.tapes as Map<String, IndexEntry>
        val currentSort = discMap2.rackSort
        
        // The shared file is only read when its modified time differs from the recorded one;
        // unreadable or unparsable text leaves remoteIndex null, so no merge happens.
        val remoteModified: Long? = loc.findChild(path, "Dravodor.json")?.lastModified
        val remoteIndex: FolderIndex? = if (remoteModified != null && remoteModified != indexModified as Long?) {
            val remoteEntry = loc.findChild(path, "Dravodor.json")
            val remoteText: String? = if (remoteEntry != null) {
                resolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(folderUri, remoteEntry.documentId))
                    ?.use { String(it.readBytes(), Charsets.UTF_8) }
            } else {
                null
            }
            if (remoteText != null) runCatching { DravodorIndex.parse(remoteText) }.getOrNull() else null
        } else {
            null
        }
        
        if (remoteIndex != null) {
            // Three-way merge of the local index with the shared copy, using the last synced index as base
            val base = (indexState as DravodorIndex?) ?: discMap2
            val remoteEntries = remoteIndex.tapes as Map<String, IndexEntry>
            val merged = (currentEntries.keys + remoteEntries.keys).mapNotNull { key ->
                val baseEntry = base.tapes[key] as IndexEntry?
                val localEntry = currentEntries[key]
                val remoteEntry = remoteEntries[key]
                // A local entry counts as changed when it differs from the base, or when it is
                // missing but the base had it. The local entry wins if it changed or if the remote
                // lacks the key, otherwise the remote entry wins. Example: base has A, local
                // deleted A, remote still has A, so chosen is null and A survives only as an empty
                // entry when the remote A has a cd.
                val localChanged = if (localEntry != null) !localEntry.sameAs(baseEntry) else baseEntry != null
                var chosen = if (localChanged || remoteEntry == null) localEntry else remoteEntry
                val note = remoteEntry?.cd
                if (chosen == null && note != null) {
                    chosen = IndexEntry()
                }
                if (chosen != null) {
                    // The match summary comes from local, then remote, then base; the cd value
                    // always comes from the remote entry, so a key with no remote counterpart ends
                    // up with no cd.
                    val summary = localEntry?.match ?: remoteEntry?.match ?: baseEntry?.match
                    key to chosen.copy(match = summary, cd = note)
                } else {
                    null
                }
            }.toMap()
            // If the local rack, or its sort compared by identity, moved away from the base, the
            // local order is kept; otherwise the remote order and sort are taken. Entries that are
            // empty and have no cd are dropped.
            val orderChanged = !(currentOrder == base.rack && currentSort === base.rackSort)
            discMap2 = FolderIndex(
                if (orderChanged) currentSort else remoteIndex.rackSort,
                (if (orderChanged) discMap2 else remoteIndex).rack,
                merged.filterValues { !(it.isEmpty() && it.cd == null) }
            )
        }
        
        // For each entry with a shell path, the local copy is reused when it exists and the entry
        // already points to the canonical target, otherwise the image is downloaded from the
        // shared tree. The shared tree is then given the image at the target if it lacks it, and
        // the entry's shell becomes the target, or null when no image could be obtained.
        val shellPaths = LinkedHashMap<String, String>()
        val withShells = LinkedHashMap<String, IndexEntry>()
        for ((key, value) in discMap2.tapes as Map<String, IndexEntry>) {
            var entry = value
            val shell = value.shell
            if (shell != null) {
                val target = "Dravodor/shells/" + ShellNames.fileNameFor(key)
                var localPath: String? = s.shellFiles[key]
                if (localPath == null || !File(localPath).exists() || shell != target) {
                    localPath = null
                }
                if (localPath == null) {
                    // Copy the shell image from the shared folder into app storage
                    val parts = shell.split('/').filter { it.isNotEmpty() }
                    // Walks the folder parts of the shell path from the tree root; any missing
                    // folder stops the download.
                    var parentId = path
                    var missing = false
                    for (part in parts.dropLast(1)) {
                        val dir = loc.findChild(parentId, part)
                        if (dir == null) {
                            missing = true
                            break
                        }
                        parentId = dir.documentId
                    }
                    val bytes: ByteArray? = if (missing) {
                        null
                    } else {
                        val shellEntry = loc.findChild(parentId, parts.last())
                        if (shellEntry != null) {
                            resolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(folderUri, shellEntry.documentId))
                                ?.use { it.readBytes() }
                        } else {
                            null
                        }
                    }
                    if (bytes != null) {
                        val dir = File(displayContext.filesDir, "shells")
                        dir.mkdirs()
                        val file = File(dir, ShellNames.fileNameFor(key))
                        FileOutputStream(file).use { it.write(bytes) }
                        localPath = file.absolutePath
                    }
                }
                if (localPath != null) {
                    shellPaths[key] = localPath
                    // Upload the local shell image when the shared folder lacks it
                    val targetParts = target.split('/').filter { it.isNotEmpty() }
                    var parentId = path
                    var present = true
                    for (part in targetParts.dropLast(1)) {
                        val dir = loc.findChild(parentId, part)
                        if (dir == null) {
                            present = false
                            break
                        }
                        parentId = dir.documentId
                    }
                    // Missing "Dravodor" or "shells" folders are created on demand; an existing
                    // file of the same name is reused and truncated by the "wt" mode.
                    if (!present || loc.findChild(parentId, targetParts.last()) == null) {
                        val fileName = ShellNames.fileNameFor(key)
                        val data = File(localPath).readBytes()
                        val appDirId = loc.findChild(path, "Dravodor")?.documentId
                            ?: loc.createDocument(path, "vnd.android.document/directory", "Dravodor")
                        val shellsDirId = loc.findChild(appDirId, "shells")?.documentId
                            ?: loc.createDocument(appDirId, "vnd.android.document/directory", "shells")
                        val docId = loc.findChild(shellsDirId, fileName)?.documentId
                            ?: loc.createDocument(shellsDirId, "image/jpeg", fileName)
                        resolver.openOutputStream(DocumentsContract.buildDocumentUriUsingTree(folderUri, docId), "wt")
                            ?.use { it.write(data) }
                    }
                    entry = value.copy(shell = target)
                } else {
                    entry = value.copy(shell = null)
                }
            }
            withShells[key] = entry
        }
        val finalMap = DravodorIndex.withTapes(discMap2, withShells)
        
        // Empty entries on both sides are ignored. The listener carrying the new index and shell
        // paths is only posted when the order, the sort identity, the keys or any entry differ
        // from the local index as it was before the remote merge.
        val cleanDiscMap2 = (finalMap.tapes as Map<String, IndexEntry>).filterValues { !it.isEmpty() }
        val preExistingChiming2 = currentEntries.filterValues { !it.isEmpty() }
        val identicalIndex = finalMap.rackSort === currentSort && finalMap.rack == currentOrder &&
            cleanDiscMap2.keys == preExistingChiming2.keys &&
            cleanDiscMap2.all { (key, info) -> info.sameAs(preExistingChiming2[key]) }
        if (!identicalIndex) {
            val store = scope as LibraryStore
            store.addListener(IndexUpdate(finalMap, store, shellPaths))
        }
        
        val discText = finalMap.toJson()
        // When the merged result equals the shared index, nothing is written and the remote time
        // is adopted. Otherwise the file is written if the text changed since the last sync, a
        // remote index was merged, or no shared file exists yet.
        if (remoteIndex != null && finalMap == remoteIndex) {
            indexModified = remoteModified
        } else if (discText != lastIndexText as String? || remoteIndex != null || remoteModified == null) {
            val bytes = discText.toByteArray(Charsets.UTF_8)
            val existing = loc.findChild(path, "Dravodor.json")
            val stream = resolver.openOutputStream(
                DocumentsContract.buildDocumentUriUsingTree(
                    folderUri,
                    existing?.documentId ?: loc.createDocument(path, "application/json", "Dravodor.json")
                ),
                "wt"
            ) ?: error("Can't write Dravodor.json")
            stream.use { it.write(bytes) }
            // The modified time is read back after writing so the next sync does not mistake its
            // own write for a remote change.
            indexModified = loc.findChild(path, "Dravodor.json")?.lastModified
        }
        
        lastIndexText = discText
        indexState = finalMap
        
        // The cache is written last; a failure here is ignored, and a fresh instance then starts
        // without a base.
        try {
            val modSync = JSONObject()
                .put("folder", this.folderUri as String?)
                .put("modified", (indexModified as Long?) ?: 0L)
                .put("index", finalMap.toJson())
                .toString()
            indexTarget.writeText(modSync)
        } catch (ignored: Throwable) {
        }
    }
    
    /**
     * With a null receiver, registerReceiver registers nothing and just returns the last sticky
     * HDMI plug intent, or null. Together with the channel masks, attributes and device, that
     * intent feeds OutputCapabilities.detect, and the result goes through applyCapabilities.
     */
    fun refreshHdmiAudio() {
        val masks = getSupportedChannelMasks()
        val attributes = indexFile as PlaybackAttributes
        val device = lastIndexText as AudioDeviceInfo?
        val filter = IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
        val ctx = context
        applyCapabilities(
            OutputCapabilities.detect(
                ctx,
                ctx.registerReceiver(null, filter),
                attributes,
                device,
                masks
            )
        )
    }
}
