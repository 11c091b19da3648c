/*
 * ComponentHub keeps two untyped slots, primary and secondary, and each constructor fills them in
 * a layout that only some of the methods expect. Each method casts the slots to the types it
 * needs, so it works only on a hub built for that role. The roles cover bridging a compat media
 * session to the platform one, sending HTTP requests and analytics uploads, rendering and pushing
 * deck widget images, one-entry caches around artwork loaders, WorkDatabase queries and inserts,
 * and dispatching position callbacks over a UI node tree. Several methods also write the slots
 * back, using secondary as a lazily filled cache.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.media.MediaDescription
import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.dravodor.deck.player.DravodorPlayerService
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPOutputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * The interface overrides below read the slots with the same casts as the other methods, so
 * calling one on a hub built for a different role fails at the first cast.
 */
class ComponentHub : ChainedCallable,
    ChangedFlags, Writer {
    /**
     * The first slot; its type depends on the constructor used, and animateBy replaces it with
     * each job it launches.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second slot; setData, the caching loaders, getClipboardManager, animateBy and dispatch
     * overwrite it as they run.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Picks a slot layout from a tag byte; any tag not listed gets two ToggleState(true) cells.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            // Layout 12 pairs a plain object with a bounded queue that holds at most 512 elements.
            12 -> {
                primary = Any()
                secondary = ArrayBlockingQueue<Any>(512)
            }

            13 -> {
                // Layout 13 is the one setData reads: a map whose null key maps to a list of keys,
                // plus the current WorkData, which starts empty.
                primary = HashMap<Any?, Any?>()
                secondary = WorkData.EMPTY
            }

            17 -> {
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            // Layout 21 leaves primary null, which animateBy and reset read as no running job; the
            // animation state starts at 0f, not running, with both times at Long.MIN_VALUE.
            21 -> {
                val converter = Converters.FLOAT
                val initial: Float = 0f
                secondary = AnimState(
                    converter,
                    initial,
                    (converter.convertToVector as ValueMapper).map(initial) as AnimVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }

            // Layout 25 is also the base of the single-value constructor below.
            25 -> primary = StateFactory.mutableOf(false)

            // Layout 26 queues nodes for dispatch in a vector that starts with room for 16;
            // secondary stays null until dispatch allocates its reusable array.
            26 -> primary = NodeVector(arrayOfNulls<UiNode>(16))
            else -> {
                primary = ToggleState(true)
                secondary = ToggleState(true)
            }
        }
    }

    /**
     * Stores both slots as given, so the caller must pass the types that the later methods cast
     * them to.
     */
    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Sets only primary; secondary keeps its null default, which load, decode and loadFromMetadata
     * read as an empty cache.
     */
    constructor(value: Any?, flag: Boolean) {
        primary = value
    }

    /**
     * upload reads the config's server zone, and execute and openStream log through the logger.
     */
    constructor(config: AnalyticsConfig, logger: Logger) {
        primary = config
        secondary = logger
    }

    /**
     * Tag 29 builds the EntityInserter with flag 1 and every other tag with flag 0; insert uses
     * it, while the two query methods use only the database.
     */
    constructor(database: WorkDatabase_Impl, b: Byte) {
        when (b.toInt()) {
            29 -> {
                primary = database
                secondary = EntityInserter(database, 1.toByte())
            }

            else -> {
                primary = database
                secondary = EntityInserter(database, 0.toByte())
            }
        }
    }

    /**
     * Starts from layout 25 and then stores a mutable state holding the value in secondary;
     * running and current mirror the two slots so both are reachable through those fields.
     */
    constructor(value: Any?) : this(25.toByte()) {
        secondary = StateFactory.mutableOf(value)
        StateFactory.mutableOf(value)
        running = primary
        current = secondary
    }

    /**
     * Holds the application context instead of the one passed in, together with a FactoryBundle
     * built with tag 20; createSource pairs them on each call.
     */
    constructor(context: Context) {
        val factory = FactoryBundle(20.toByte())
        primary = context.applicationContext
        secondary = factory
    }

    /**
     * The flag starts false; createExtractor sets it once the extension class cannot be found, so
     * later calls return null without trying again.
     */
    constructor(loader: ExtensionLoader) {
        primary = loader
        secondary = AtomicBoolean(false)
    }

    /**
     * Leaves every slot null.
     */
    constructor()

    /**
     * Needs a ContentCaptureSession in primary and a View in secondary; on API 29 and above it
     * asks for a virtual id of virtualId under the view's autofill id, and below that it always
     * returns null.
     */
    fun newAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return CaptureHelper.newAutofillId(
                primary as ContentCaptureSession,
                (secondary as View).autofillId,
                virtualId
            )
        }
        return null
    }

    fun setData(data: WorkData) {
        // Iterates over a copy of the map, so the loop does not read the live map directly. Each
        // null-keyed entry holds a list of keys, and the new data, cut down to those keys, must
        // match the current data cut down the same way, or an exception is thrown. For keys [a],
        // current {a:1, b:2} and new {a:1, c:3}, both sides cut down to {a:1}. Any non-null key
        // calls Checks.fail and returns without storing the data.
        for ((key, value) in HashMap(primary as HashMap<Any?, Any?>)) {
            if (key == null) {
                val keys = value as List<*>
                if (retainKeys(data, keys) != retainKeys(secondary as WorkData, keys)) {
                    throw NullPointerException()
                }
                continue
            }
            Checks.fail()
            return
        }
        // Reached only when the map is empty or every entry passed the key check.
        secondary = data
    }

    /**
     * Needs the player service in primary and a TapePainter in secondary. It renders one 640 by
     * 408 card, stores it as a PNG under filesDir/widget, deletes the other files there, and then
     * writes the new state to each deck widget and redraws it. With no widget ids it returns
     * before drawing anything.
     */
    suspend fun refreshWidgets(state: DeckState) {
        val context: Context = primary as DravodorPlayerService
        val ids = WidgetIdLookup(context).idsFor(DeckWidget::class.java) as List<*>
        if (ids.isEmpty()) {
            return
        }
        val tape = state.tape
        val transport = state.mode
        val side = state.side
        val painter = secondary as TapePainter
        val bitmap: Bitmap
        if (tape != null) {
            bitmap = Bitmap.createBitmap(640, 408, Bitmap.Config.ARGB_8888)
            // The drawing rect covers the whole bitmap, so the tape card fills the image edge to
            // edge.
            painter.draw(Canvas(bitmap), RectF(0.0f, 0.0f, 640.0f, 408.0f), tape, side, 0.0f, false)
        } else {
            // Placeholder card shown while no tape is loaded
            bitmap = Bitmap.createBitmap(640, 408, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val rect = RectF(0.0f, 0.0f, 640.0f, 408.0f)
            // A fill and then a 4.896 px stroke share the same 24.48 corner radius, so the outline
            // sits exactly on the filled shape.
            canvas.drawRoundRect(rect, 24.48f, 24.48f, TapePainter.fillPaint(-15658476))
            canvas.drawRoundRect(rect, 24.48f, 24.48f, TapePainter.strokePaint(4.896f, 872415231))
            val paint = Paint(1)
            paint.typeface = (painter.typeface as LazyValue).value as Typeface
            paint.textSize = 44.88f
            paint.color = 1726802142
            paint.textAlign = Paint.Align.CENTER
            paint.letterSpacing = 0.15f
            val centerX = rect.centerX()
            val centerY = rect.centerY()
            // The baseline sits a third of the text size below the center so the capitals look
            // vertically centered: the center y is 204, and 44.88 / 3 = 14.96, so the baseline is
            // at 218.96.
            canvas.drawText("OPEN TO LOAD", centerX, paint.textSize / 3.0f + centerY, paint)
        }
        // The name comes from the tape key and the side, so an unchanged deck state gives the same
        // file name. Masking to 32 bits makes the hash unsigned, so a hash of -1 becomes
        // 4294967295 and the name never holds a minus sign. With no tape the key is null, and the
        // template turns it into the text "null".
        val name = StringParts.concat(
            "widget_tape_",
            ("${snapshotOf(state).tapeKey}$side".hashCode().toLong() and 0xffffffffL).toString(),
            ".png"
        )
        val dir = File(context.filesDir, "widget")
        dir.mkdirs()
        val file = File(dir, name)
        // An existing file with this name is reused as is; the bitmap is still rendered on each
        // call but is written only the first time.
        if (!file.exists()) {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }
        // Drop images rendered for earlier deck states
        val files = dir.listFiles()
        // listFiles returns null if the directory cannot be listed, and then nothing is deleted;
        // otherwise every file except the current image is removed.
        if (files != null) {
            val stale = ArrayList<File>()
            for (candidate in files) {
                if (candidate.name != name) {
                    stale.add(candidate)
                }
            }
            for (candidate in stale) {
                candidate.delete()
            }
        }
        val playing = Transport.PLAYING
        // FF and REW fall under "stopped" here, even though the status text below names them
        // separately.
        val stateName = if (tape == null) "empty" else if (transport == playing) "playing" else "stopped"
        val status: String
        if (tape == null) {
            status = "NO TAPE  \u00b7  OPEN TO LOAD"
        } else {
            val sideName: String
            val suffix: String
            if (transport == playing) {
                sideName = side.name
                suffix = "  \u00b7  PLAYING"
            } else if (transport == Transport.FF) {
                sideName = side.name
                suffix = "  \u00b7  FF"
            } else if (transport == Transport.REW) {
                sideName = side.name
                suffix = "  \u00b7  REW"
            } else {
                sideName = side.name
                suffix = "  \u00b7  STOPPED"
            }
            // For a side whose name is A and a transport of FF, the status reads "SIDE A  ·  FF".
            status = StringParts.concat("SIDE ", sideName, suffix)
        }
        // For each id, the stored widget state under that app widget id is replaced with the tape,
        // status, state name and image file, and then the widget is redrawn. A null or invalid id
        // ends the whole loop through return, so the ids after it are not updated.
        for (id in ids) {
            val widgetId = id as WidgetId?
            val writer = WidgetStateWriter(tape, status, stateName, file, null, 1.toByte())
            val definition = PrefsStateDefinition.INSTANCE
            val block = StateUpdateBlock(writer, null, 28.toByte())
            if (widgetId == null) {
                Failures.illegalArgument("The glance ID is not the one of an App Widget")
                return
            }
            WidgetStateStore.instance.update(context, definition, WidgetIds.keyOf(widgetId.appWidgetId), block)
            val widget = DeckWidget()
            // This check runs after the state update, so an id that WidgetIds marks as invalid
            // still has its stored state written but is not redrawn.
            if (widgetId == null || WidgetIds.isInvalid(widgetId)) {
                Failures.illegalArgument("Invalid Glance ID")
                return
            }
            widget.update(context, widgetId.appWidgetId)
        }
    }

    /**
     * Turns every Exception into a response instead of throwing: 400 for a malformed URL, 500 when
     * the connection cannot be opened or any later step throws, 408 when reading the body fails,
     * and otherwise the server's own code and body. A Throwable that is not an Exception still
     * propagates.
     */
    fun execute(request: HttpRequest): HttpResponse {
        val emptyHeaders = emptyMap<String, List<String>>()
        val logger = secondary as Logger
        val address = request.url
        val url = try {
            URL(address)
        } catch (e: MalformedURLException) {
            logger.error("Attempted to use malformed url: " + address + ", error: " + e.message)
            return HttpResponse(400, null, emptyHeaders, "Malformed URL")
        }
        val connection = try {
            val opened: URLConnection = url.openConnection()
            opened as HttpURLConnection
        } catch (e: IOException) {
            logger.error("Failed to open connection: " + e.message)
            return HttpResponse(500, null, emptyHeaders, "Connection failed")
        }
        try {
            // The HTTP method is the enum constant's name; connecting may take up to 15 s and each
            // read up to 20 s.
            connection.requestMethod = request.method.name
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.doInput = true
            // Default headers are set first, so a request header with the same name replaces the
            // default, because setRequestProperty overwrites earlier values.
            for ((key, value) in HttpRequest.DEFAULT_HEADERS as Map<*, *>) {
                connection.setRequestProperty(key as String, value as String)
            }
            for ((key, value) in request.headers as Map<*, *>) {
                connection.setRequestProperty(key as String, value as String)
            }
            val body = request.body
            if (body != null) {
                connection.doOutput = true
                val bytes: ByteArray
                // Content-Encoding is set only after compression succeeds; on failure the plain
                // bytes are sent without that header, so the server never receives mislabelled
                // data.
                if (!request.gzip) {
                    bytes = body.toByteArray(CharsetHolder.DEFAULT)
                } else {
                    bytes = try {
                        val buffer = ByteArrayOutputStream()
                        val gzip = GZIPOutputStream(buffer)
                        // Closing the gzip stream through use writes its trailer into the buffer,
                        // which must happen before the buffer's bytes are taken.
                        gzip.use { it.write(body.toByteArray(CharsetHolder.DEFAULT)) }
                        val compressed = buffer.toByteArray()
                        connection.setRequestProperty("Content-Encoding", "gzip")
                        compressed
                    } catch (e: Exception) {
                        logger.warn("Gzip compression failed, sending uncompressed: " + e.message)
                        body.toByteArray(CharsetHolder.DEFAULT)
                    }
                }
                connection.outputStream.write(bytes, 0, bytes.size)
                connection.outputStream.close()
            }
            // Reading the response code makes the connection send the request and wait for the
            // status line.
            val responseCode = connection.responseCode
            val responseMessage = connection.responseMessage
            // For error statuses openStream falls back to the error stream, so the body of a 4xx
            // or 5xx response is still read.
            val stream = openStream(connection)
            val text: String
            try {
                val reader = BufferedReader(InputStreamReader(stream, CharsetHolder.DEFAULT), 8192)
                text = reader.use { IoUtils.readText(it) }
            } catch (e: IOException) {
                logger.error("Failed to read response from server: " + e.message)
                val response = HttpResponse(408, null, emptyHeaders, "Request timeout")
                stream.close()
                return response
            } catch (e: Throwable) {
                stream.close()
                throw e
            }
            stream.close()
            val headers = LinkedHashMap<String, Any?>()
            // HttpURLConnection lists the status line under a null key, which is skipped; a null
            // value list becomes an empty list.
            for ((key, value) in connection.headerFields) {
                if (key != null) {
                    headers[key] = value ?: emptyList<String>()
                }
            }
            return HttpResponse(responseCode, text, headers, responseMessage)
        } catch (e: Exception) {
            logger.error("Request failed: " + e.javaClass.name + ": " + e.message)
            return HttpResponse(500, null, emptyHeaders, "Request failed: " + e.message)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Locks the session and then the callback, always in that order. The callback holds the
     * session only through a WeakReference, so it does not keep the session alive. Messages still
     * queued on the previous handler are removed before a new handler is built on the given
     * looper, so old events are not delivered after the swap.
     */
    fun setCallback(callback: SessionStub, handler: Handler) {
        val impl = primary as SessionImpl
        synchronized(impl.lock) {
            impl.callback = callback
            impl.session.setCallback(callback.platformCallback as PlatformCallback, handler)
            synchronized(callback.lock) {
                callback.sessionRef = WeakReference(impl)
                val previous: Handler? = callback.handler as CallbackHandler?
                previous?.removeCallbacksAndMessages(null)
                callback.handler = CallbackHandler(callback, handler.looper, 4.toByte())
            }
        }
    }

    /**
     * The platform MediaMetadata is built once and cached on the metadata object, so later calls
     * with the same object reuse it.
     */
    fun setMetadata(metadata: TrackMetadata) {
        val impl = primary as SessionImpl
        impl.metadata = metadata
        val session = impl.session
        val bundle = metadata.bundle
        var platform: MediaMetadata? = metadata.platform
        if (platform == null) {
            val builder = MediaMetadata.Builder()
            try {
                for (key in bundle.keySet()) {
                    // KEY_TYPES maps known keys to 0 for long, 1 for text, 2 for bitmap and 3 for
                    // rating; unknown keys get -1 and are typed by their value.
                    val type = TrackMetadata.KEY_TYPES.get(key) as Int? ?: -1
                    when (type) {
                        0 -> builder.putLong(key, bundle.getLong(key))
                        1 -> builder.putText(key, bundle.getCharSequence(key))
                        2 -> builder.putBitmap(key, bundle.getParcelable<Bitmap>(key))
                        3 -> builder.putRating(key, bundle.getParcelable<Rating>(key))
                        else -> {
                            val value = bundle.get(key)
                            // A null or CharSequence value is stored as text and a Long as a long;
                            // values of any other type are dropped.
                            if (value == null || value is CharSequence) {
                                builder.putText(key, value as CharSequence?)
                            } else if (value is Long) {
                                builder.putLong(key, value)
                            }
                        }
                    }
                }
            } catch (e: RuntimeException) {
                // A RuntimeException stops the conversion, but the builder is still built with the
                // keys added before it, and that partial result is cached.
                Helpers.warn("MediaMetadata", "Failed to convert MediaMetadataCompat to MediaMetadata", e)
            }
            platform = builder.build()
            metadata.platform = platform
        }
        session.setMetadata(platform)
    }

    /**
     * Remote listeners are told under the session lock before the platform session is updated.
     * beginBroadcast must always be paired with finishBroadcast, which the loop calls once the
     * index drops below zero. Each listener's RemoteException or SecurityException is only logged,
     * so the remaining listeners are still told.
     */
    fun setPlaybackState(status: PlaybackStatus) {
        val impl = primary as SessionImpl
        impl.playbackState = status
        synchronized(impl.lock) {
            // Walks the broadcast items from the last index down to 0; with 3 listeners it visits
            // 2, 1 and 0.
            var i = impl.callbacks.beginBroadcast() - 1
            while (true) {
                val callbacks: RemoteCallbackList<*> = impl.callbacks
                if (i < 0) {
                    callbacks.finishBroadcast()
                    break
                }
                val listener = callbacks.getBroadcastItem(i) as SessionListener
                try {
                    listener.onPlaybackStateChanged(status)
                } catch (e: RemoteException) {
                    Helpers.error("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                } catch (e: SecurityException) {
                    Helpers.error("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                }
                i--
            }
        }
        val session = impl.session
        var platform: PlaybackState? = status.platform
        // As with metadata, the platform PlaybackState is built once and cached on the status
        // object.
        if (platform == null) {
            val builder = PlaybackState.Builder()
            builder.setState(status.state, status.position, status.speed, status.updateTime)
            builder.setBufferedPosition(status.bufferedPosition)
            builder.setActions(status.actions)
            builder.setErrorMessage(status.errorMessage)
            for (item in status.customActions as List<StatusAction>) {
                val actionBuilder = PlaybackState.CustomAction.Builder(item.actionId, item.label, item.iconRes)
                actionBuilder.setExtras(item.extras)
                val action = actionBuilder.build()
                // Custom actions whose build returns null are skipped.
                if (action != null) {
                    builder.addCustomAction(action)
                }
            }
            builder.setActiveQueueItemId(status.activeItemId)
            builder.setExtras(status.extras)
            platform = builder.build()
            status.platform = platform
        }
        session.setPlaybackState(platform)
    }

    /**
     * A duplicate id is only logged, and both entries stay in the queue and are passed on to the
     * session.
     */
    fun setQueue(queue: ArrayList<*>?) {
        if (queue != null) {
            val ids = HashSet<Long>()
            for (entry in queue as ArrayList<QueueEntry>) {
                val id = entry.id
                if (ids.contains(id)) {
                    Helpers.error(
                        "MediaSessionCompat", "Found duplicate queue id: $id",
                        IllegalArgumentException("id of each queue item should be unique")
                    )
                }
                ids.add(id)
            }
        }
        val impl = primary as SessionImpl
        val session = impl.session
        impl.queue = queue
        // A null queue is stored and clears the session's queue.
        if (queue == null) {
            session.setQueue(null)
            return
        }
        val list = ArrayList<MediaSession.QueueItem>(queue.size)
        for (entry in queue as ArrayList<QueueEntry>) {
            // Each entry caches its platform QueueItem, so an entry is converted only once across
            // calls.
            var item: MediaSession.QueueItem? = entry.platform
            if (item == null) {
                val description: MediaDescription = entry.description.toPlatform()
                item = MediaSession.QueueItem(description, entry.id)
                entry.platform = item
            }
            list.add(item)
        }
        session.setQueue(list)
    }

    /**
     * Cancels any running animation job and puts the state back at 0f.
     */
    fun reset() {
        val job: Cancellable? = primary as LaunchedJob?
        job?.cancel(null)
        secondary = AnimState(Converters.FLOAT, 0.0f, null, 60)
    }

    fun animateBy(delta: Float, density: PixelDensity, scope: TaskScope) {
        // Deltas no larger than one unit's worth of pixels, as toPx(1.0f) gives, are ignored; if
        // that value is 3, a delta of 3 does nothing.
        if (delta <= density.toPx(1.0f)) {
            return
        }
        // The snapshot and its read observer are captured first, so the finally block can restore
        // them whatever happens in between.
        val snapshot: SnapshotHandle? = SnapshotOps.current()
        val observer: ValueMapper? = if (snapshot != null) snapshot.readObserver() else null
        val previous: SnapshotHandle? = SnapshotOps.makeCurrent(snapshot)
        try {
            // The current value is read before the old job is cancelled, so the new target starts
            // from where the animation actually is.
            val current = ((secondary as AnimState).valueState.value as Number).toFloat()
            val job: Cancellable? = primary as LaunchedJob?
            job?.cancel(null)
            val state = secondary as AnimState
            // A running animation keeps going from its current value minus the delta, so a value
            // of 10 with a delta of 4 gives 6. An idle one restarts from -delta.
            if (state.isRunning) {
                secondary = AnimStates.copyWith(state, current - delta)
            } else {
                secondary = AnimState(Converters.FLOAT, -delta, null, 60)
            }
            // The new job is kept in primary, so the next animateBy or reset cancels it.
            primary = Coroutines.launch(scope, null, ScrollTask(this, null, 16.toByte()), 3)
        } finally {
            SnapshotOps.restoreCurrent(snapshot, previous, observer)
        }
    }

    /**
     * Builds the JSON payload by string concatenation, so events and sdkInfo must already be valid
     * JSON text and are inserted unescaped. The response code is checked against the status ranges
     * in order, and the first range that contains it decides the result. Success and timeout
     * results carry only their range, and every other result carries the parsed response body.
     */
    @Throws(JSONException::class)
    fun upload(events: String, sdkInfo: String?): UploadResult {
        // A local stand-in server may be set for runs and tests; the real endpoints stay the default.
        val url = System.getProperty("dravodor.analytics.url") ?: if ((primary as AnalyticsConfig).serverZone == ServerRegion.EU) "https://api.eu.amplitude.com/2/httpapi"
        else "https://api2.amplitude.com/2/httpapi"
        val now = System.currentTimeMillis()
        val locale = Locale.US
        // The pattern gives milliseconds and a literal Z, which is only right because the time
        // zone is set to UTC on the next line.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val uploadTime = format.format(Date(now))
        val prefix = "{\"api_key\":\"YOUR_API_KEY\",\"client_upload_time\":\"" + uploadTime +
                "\",\"events\":" + events
        val builder = StringBuilder(prefix)
        if (sdkInfo != null) {
            builder.append(",\"request_metadata\":{\"sdk\":" + sdkInfo + "}")
        }
        val payload = builder.append("}").toString()
        val response = execute(HttpRequest(url, HttpMethod.POST, null, payload, true, 100))
        val code = response.code
        val body = response.body
        val success = StatusRange.SUCCESS
        val successCodes = success.codes
        if (code <= successCodes.last && successCodes.first <= code) {
            return SuccessResult(success)
        }
        val badRequestCodes = StatusRange.BAD_REQUEST.codes
        if (code <= badRequestCodes.last && badRequestCodes.first <= code) {
            val json: JSONObject = JsonUtils.parse(body)
            return BadRequestResult(json)
        }
        val tooLargeCodes = StatusRange.PAYLOAD_TOO_LARGE.codes
        if (code <= tooLargeCodes.last && tooLargeCodes.first <= code) {
            val json: JSONObject = JsonUtils.parse(body)
            return PayloadTooLargeResult(json)
        }
        val tooManyCodes = StatusRange.TOO_MANY_REQUESTS.codes
        if (code <= tooManyCodes.last && tooManyCodes.first <= code) {
            val json: JSONObject = JsonUtils.parse(body)
            return TooManyRequestsResult(json)
        }
        val timeout = StatusRange.TIMEOUT
        val timeoutCodes = timeout.codes
        if (code <= timeoutCodes.last && timeoutCodes.first <= code) {
            return TimeoutResult(timeout)
        }
        val json: JSONObject = JsonUtils.parse(body)
        return FailedResult(json)
    }

    /**
     * Returns the wrapper that handleSpan created, or null if no span was ever added.
     */
    override fun result(): Any? {
        return primary as SpanWrapper?
    }

    /**
     * Passes secondary to the resolver held in primary.
     */
    override fun apply(): Resolved {
        return (primary as Resolver).resolve(secondary)
    }

    /**
     * Each call asks the factory bundle for a new object, so sources do not share it.
     */
    override fun createSource(): Source {
        return ContextSource(primary as Context, (secondary as FactoryBundle).create())
    }

    override fun accepts(candidate: Candidate): Boolean {
        return true
    }

    override fun cancel() {}

    /**
     * Recurses through a chain of hubs, each holding the next hub in primary and a trace segment
     * in secondary; the inner call always gets a null index. A segment with a negative index adds
     * nothing, and any other segment puts its slice entry in front of the inner list.
     */
    fun collect(index: Int?): List<*> {
        val list = (primary as ComponentHub).collect(null)
        val segment = secondary as TraceSegment
        val position = segment.index
        if (position < 0) {
            return list
        }
        return Lists.plus(
            Helpers.sliceEntry(segment, index, position, segment.sliceAt(position, segment.bounds)),
            list
        )
    }

    /**
     * A one-entry cache keyed by artwork: it counts as a hit when the URI matches, or when the raw
     * bytes match by content. On a miss the wrapped loader is asked; a null result returns null
     * and leaves the previous entry in place.
     */
    override fun loadFromMetadata(metadata: TrackMetadata): Future<*>? {
        val cached = secondary as CacheEntry?
        if (cached != null) {
            val uri = cached.uri as Uri?
            if (uri != null && uri == metadata.artworkUri) {
                return (secondary as CacheEntry).result as Future<*>
            }
            val data = cached.data as ByteArray?
            if (data != null && Arrays.equals(data, metadata.artworkData)) {
                return (secondary as CacheEntry).result as Future<*>
            }
        }
        val result = (primary as ChainedCallable).loadFromMetadata(metadata) ?: return null
        val entry = CacheEntry()
        entry.data = metadata.artworkData
        entry.uri = metadata.artworkUri
        entry.result = result
        secondary = entry
        return result
    }

    /**
     * A hit needs equal bytes only; on a miss the result is cached and returned even when it is
     * null.
     */
    override fun decode(data: ByteArray): Future<*>? {
        val cached = secondary as CacheEntry?
        if (cached != null) {
            val bytes = cached.data as ByteArray?
            if (bytes != null && Arrays.equals(bytes, data)) {
                return (secondary as CacheEntry).result as Future<*>
            }
        }
        val result = (primary as ChainedCallable).decode(data)
        val entry = CacheEntry()
        entry.data = data
        entry.uri = null
        entry.result = result
        secondary = entry
        return result
    }

    /**
     * Publishes a state with every set and list empty, and only then opens the signal, so any
     * thread released by the signal reads this state rather than an older one.
     */
    override fun onFailure(e: Throwable) {
        val reference = primary as AtomicReference<Any?>
        val defaultState = ControllerState.DEFAULT
        val commands = SessionCommandSet.EMPTY
        val group = CommandGroup.EMPTY
        val items: ItemList = ItemLists.EMPTY
        val layout = LayoutList.EMPTY
        val bundle = Bundle.EMPTY
        reference.set(ControllerState(false, commands, group, layout, layout, bundle))
        (secondary as Signal).open()
    }

    fun handleSpan(sequence: CharSequence, start: Int, end: Int, info: GlyphInfo): Boolean {
        // If bit 4 of the flags is set, no span is added, but the method still reports the text as
        // handled.
        if ((info.flags and 4) > 0) {
            return true
        }
        if ((primary as SpanWrapper?) == null) {
            // Spannable text is wrapped as it is, and any other text is copied into a
            // SpannableString.
            primary = SpanWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        secondary as SpanFactory
        val span = GlyphSpan(info)
        (primary as SpanWrapper).setSpan(span, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Sets the reference before opening the signal, so waiting threads see the new state.
     */
    override fun onSuccess(o: Any?) {
        val state = o as ControllerState
        (primary as AtomicReference<Any?>).set(state)
        (secondary as Signal).open()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Keyed by URI alone; the cached entry holds no bytes, so decode never hits an entry made
     * here.
     */
    override fun load(uri: Uri): Future<*>? {
        val cached = secondary as CacheEntry?
        if (cached != null) {
            val cachedUri = cached.uri as Uri?
            if (cachedUri != null && cachedUri == uri) {
                return (secondary as CacheEntry).result as Future<*>
            }
        }
        val result = (primary as ChainedCallable).load(uri)
        val entry = CacheEntry()
        entry.data = null
        entry.uri = uri
        entry.result = result
        secondary = entry
        return result
    }

    fun isValid(): Boolean {
        return (primary as ComponentHub).isValid()
    }

    fun isPressed(id: Long): Boolean {
        // The samples are the primary list of the hub in secondary; the search stops at the first
        // sample whose id matches.
        val samples = (secondary as ComponentHub).primary as ArrayList<*>
        val size = samples.size
        var i = 0
        var found: Any?
        while (true) {
            if (i >= size) {
                found = null
                break
            }
            found = samples[i]
            if (PointerKeys.matches((found as PointerSample).id, id)) {
                break
            }
            i++
        }
        val sample = found as PointerSample?
        if (sample != null) {
            return sample.pressed
        }
        // An id with no sample counts as not pressed.
        return false
    }

    /**
     * Resets the two slots and format; running and current keep their values.
     */
    fun clear() {
        primary = null
        secondary = null
        format = null
    }

    /** The format a format holder holds (media3 FormatHolder). */
    @JvmField
    var format: Any? = null

    /** A transition state holder's isRunning state (a StateCell of Boolean). */
    @JvmField
    var running: Any? = null

    /** A transition state holder's current state (a StateCell). */
    @JvmField
    var current: Any? = null

    /** The clipboard manager of this hub's context. */
    fun clipboard(): ClipboardManager = getClipboardManager()

    fun post(task: PendingTask) {
        synchronized(task) {}
        // With no handler in primary, the task is not posted.
        val handler = primary as Handler?
        handler?.post(PostedTask(this, task, 3.toByte()))
    }

    /**
     * Sorts the queued nodes by depth and copies them into a reusable array. It then clears the
     * vector, so nodes queued during dispatch go into an empty vector. While nodes are dispatched,
     * secondary is null, so a nested call allocates its own array instead of overwriting this one.
     * The array grows to max(16, count): a cache of 16 with 20 queued nodes is replaced by one of
     * 20.
     */
    fun dispatch() {
        val nodes = primary as NodeVector
        val order = NodeOrder.BY_DEPTH
        val content = nodes.content
        val size = nodes.size
        var i = 0
        Arrays.sort(content, 0, size, order)
        var count = nodes.size
        var cache = secondary as Array<UiNode?>?
        if (cache == null || cache.size < count) {
            cache = arrayOfNulls(Math.max(16, count))
        }
        secondary = null
        while (i < count) {
            cache[i] = nodes.content[i] as UiNode?
            i++
        }
        nodes.clear()
        count--
        // Deepest nodes first
        while (-1 < count) {
            val node = cache[count]!!
            if (node.needsDispatch) {
                dispatchHierarchy(node)
            }
            // Each slot is cleared once its node is handled, so the cached array does not keep
            // nodes alive.
            cache[count] = null
            count--
        }
        secondary = cache
    }

    fun flushCommandQueue() {
        val controller = secondary as ControllerImpl
        val service: IInterface? = controller.service
        // With no service, or a dead binder, nothing is sent and no error is raised.
        if (service != null && service.asBinder().isBinderAlive) {
            try {
                controller.service.flushCommandQueue(controller.callbacks)
                return
            } catch (e: RemoteException) {
                Helpers.warn("MCImplBase", "Error in sending flushCommandQueue", e)
                return
            }
        }
    }

    /**
     * Looks up the clipboard service on first use and caches it in secondary.
     */
    fun getClipboardManager(): ClipboardManager {
        var clipboardManager = secondary as ClipboardManager?
        if (clipboardManager == null) {
            clipboardManager = (primary as Context).getSystemService("clipboard")
                    as ClipboardManager
            secondary = clipboardManager
        }
        return clipboardManager
    }

    /**
     * Returns the ids that depend on the given prerequisite. A null id is bound as NULL, and in
     * SQL "= NULL" matches no row, so the list is then empty. The cursor is closed and the query
     * released in finally, even if reading a row throws.
     */
    fun getDependentWorkIds(str: String?): ArrayList<String> {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val p1: SqlQuery = SqlQuery.acquire(
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?",
            1
        )
        if (str == null) {
            p1.bindNull(1)
        } else {
            p1.bindString(str, 1)
        }
        database.b()
        val query: Cursor = database.i(p1)
        return try {
            val arrayList = ArrayList<String>(query.getCount())
            while (query.moveToNext()) {
                arrayList.add(query.getString(0))
            }
            arrayList
        } finally {
            query.close()
            p1.release()
        }
    }

    /**
     * The check of the flag and the loading run under the flag's lock, so only one thread tries to
     * load the class at a time. A missing class sets the flag for good, and every later call
     * returns null. Other loading errors are wrapped and rethrown without setting the flag, so the
     * next call tries again. The constructor is called outside the lock.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val failed = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(failed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun openStream(connection: HttpURLConnection): InputStream {
        return try {
            connection.inputStream
        } catch (e: IOException) {
            (secondary as Logger).warn("Failed to get input stream, falling back to error stream: " + e.message)
            // Throws if the connection has no error stream either.
            connection.errorStream!!
        }
    }

    /**
     * Returns null both when no row has the key and when its value is NULL.
     */
    fun getLongValue(key: String): Long? {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val p1: SqlQuery = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        p1.bindString(key, 1)
        database.b()
        val query: Cursor = database.i(p1)
        return try {
            if (query.moveToFirst() && !query.isNull(0)) query.getLong(0) else null
        } finally {
            query.close()
            p1.release()
        }
    }

    /**
     * The insert runs between database.c() and database.g(); j() is reached only when the insert
     * returns normally, and g() runs in finally either way.
     */
    fun insert(row: DbRow) {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (secondary as EntityInserter).insert(row)
            database.j()
        } finally {
            database.g()
        }
    }

    companion object {
        @JvmStatic
        fun retainKeys(data: WorkData, keys: List<*>): WorkData {
            val values = data.values as Map<Any?, Any?>
            val map = HashMap(values)
            val set = HashSet(keys)
            for (key in values.keys) {
                if (!set.contains(key)) {
                    map.remove(key)
                }
            }
            return WorkData(map)
        }

        // Notifies position-aware nodes of a placed, idle node, then recurses into its children
        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            // A node with negative depth is skipped along with its whole subtree, and its flag stays set.
            if (node.depth >= 0) {
                val state = node.layoutDelegate.state
                val idle = NodeState.Idle
                var i = 0
                // Callbacks run only for a node that is idle, has no pending measure or layout, is
                // not deactivated and is placed; otherwise only its flag is cleared and its
                // children are still visited.
                if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() &&
                    !node.deactivated && node.isPlaced()
                ) {
                    val head = node.chain.head as ChainNode
                    // The head's aggregate bits cover the whole chain, so if bit 0x100 is missing
                    // there the chain is not walked at all.
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var cursor: ChainNode? = head
                        while (cursor != null) {
                            if ((cursor.kinds and 0x100) != 0) {
                                var current: ChainNode? = cursor
                                var stack: NodeVector? = null
                                while (current != null) {
                                    // A delegating node with exactly one matching delegate
                                    // continues with that delegate in place. With several matches,
                                    // all of them go on the stack and the walk resumes from there.
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kinds and 0x100) != 0 && current is DelegatingChainNode) {
                                        var delegate: ChainNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending node off the stack, or ends the inner
                                    // walk when nothing is left.
                                    current = NodeUtils.pop(stack) as ChainNode?
                                }
                            }
                            // Stops once no node from here on in the chain carries bit 0x100.
                            if ((cursor.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            cursor = cursor.child
                        }
                    }
                }
                // The flag is cleared for every node of nonnegative depth, whether or not any
                // callback ran.
                node.needsDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                while (i < size) {
                    dispatchHierarchy(content[i] as UiNode)
                    i++
                }
            }
        }

        @JvmStatic
        fun snapshotOf(state: DeckState): DeckSnapshot {
            val tape = state.tape
            val key = if (tape != null) PathParts.concat(tape.id, "/", tape.title) else null
            val sideName = state.side.name
            val transport = state.mode
            val playing = transport == Transport.PLAYING
            val seeking = transport == Transport.FF || transport == Transport.REW
            return DeckSnapshot(key, sideName, playing, seeking)
        }
    }
}
