/*
 * Packs many small suspending blocks into one function type: the byte kind picks a branch of
 * invoke, and that branch casts the captured values and the start argument to the types it needs.
 * A kind must therefore be built with values of matching types. Mismatched values fail with a cast
 * exception once the block runs. The branches stream store state, load and save image bytes,
 * restore saved playback, drive countdown and selection animations, fetch configuration through a
 * cache, load bytes with a fallback, forward a flow, join a job before running a block, wrap an
 * action in start and stop hooks, and start an event timeline. Any kind outside 0 to 9 reaches the
 * final branch.
 */
package unnamed

import android.net.Uri

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import app.dravodor.deck.DravodorActivity
import app.dravodor.deck.DravodorApp
import app.dravodor.deck.player.DravodorPlayerService

import com.amplitude.core.platform.Plugin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Several suspending blocks sharing one class: [type] selects the body that [invoke] runs,
 * and [task], [tx] and [rx] hold the values each body was created with.
 */
class SuspendTask(val type: Byte, val task: Any?, var tx: Any?, val rx: Any?) : suspend (Any?) -> Any? {

    /** The lambda shape Java launches: captured values, the completion (unused), then the kind. */
    constructor(tx: Any?, rx: Any?, completion: Any?, type: Byte) : this(type, null, tx, rx)

    /** Runs the body selected by [type]; [scope] is the value the block is started with. */
    override suspend fun invoke(scope: Any?): Any? {
        return when (type.toInt()) {
            0 -> {
                val store = rx as StoreEngine
                val collector = scope as FlowCollector<Any?>
                // Runs a read task in the store scope's context and waits for its result. The
                // collector sees this start value before any value from the cache pipeline below.
                val startState = withContext(store.scope.coroutineContext, StoreReadTask(store, null, 1)) as StoreState
                // Emit the value read at start, then follow the cache for later changes.
                when (startState) {
                    is DataState -> collector.emit(startState.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadErrorState -> throw startState.error
                    is FinalState -> return Unit
                    is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                val cacheFlow = store.cache.flow as MutableStateFlow<*>
                val started = FlowOperator(StoreFlowTask(store, null, 5), cacheFlow)
                val limited = FlowOperator(started, PredicateTask(2, null, 0), 3)
                val newer = FlowOperator(limited, BlockTask(startState, null, 4), 2)
                val mapped = FlowMapper(newer, 0)
                val updates = FlowOperator(mapped, StoreCompletionTask(store, null, 1), 0)
                // A failed collector holds an error that is rethrown here, so the pipeline is
                // never collected into it.
                if (collector is FailedCollector) {
                    throw collector.error
                }
                updates.collect(collector)
                Unit
            }
            1 -> {
                val activity = task as DravodorActivity
                val uri = tx as Uri
                // Reads the uri on the IO dispatcher. A null result ends the block with nothing
                // saved and no event logged.
                val bytes = withContext(Dispatchers.IO, ActivityTask(activity, uri, null, 9)) as ByteArray?
                    ?: return Unit
                activity.savePhoto(rx as String, bytes)
                // The event is logged only after savePhoto returns normally.
                activity.logEvent("Tape.shellPhoto", "from" to "gallery")
                Unit
            }
            2 -> {
                val app = tx as DravodorApp
                val service = rx as DravodorPlayerService
                try {
                    // Takes only the first settings value. A null value skips the restore, but the
                    // finally block below still runs.
                    val saved = (app.settings.typeface as PlaybackFlow).first() as SavedPlayback?
                    if (saved != null) {
                        val library = FlowAdapter(app.library.library as LibraryFlow, 1).first() as TapeLibrary
                        // Finds the tape whose id equals the saved key. With no match, nothing is
                        // loaded.
                        val tape = library.tapes.firstOrNull { (it as Tape).id == saved.key } as LibraryTape?
                        if (tape != null) {
                            val playback = service.deck
                            val side = saved.side
                            val position = saved.time
                            val state = playback.state as MutableStateFlow<PlaybackState>
                            // Restore only when nothing has been loaded in the meantime.
                            if (state.value.tape == null) {
                                // Clamps the saved time to the side's length. For example, 90000
                                // on a side of length 60000 gives 60000, and -5 gives 0.
                                val start = position.coerceIn(0L, tape.sideLength(side))
                                (playback.player as AudioEngine).load(tape, side, start)
                                // Publishes the loaded tape, side and clamped start with a stopped
                                // status. The other arguments are passed as fixed values.
                                state.update {
                                    PlaybackState.copy(
                                        it, tape, side, start, TransportStatus.STOPPED, false, null, null,
                                        0, 0, false, false, null, null, false, 0f, 16352
                                    )
                                }
                            }
                        }
                    }
                } finally {
                    // Runs whether the restore loaded a tape, skipped, or threw. The resume
                    // request is cleared before playback starts, so a request made during the
                    // restore starts playback once.
                    service.widgetBlocked = true
                    if (service.resumeOnWidget) {
                        service.resumeOnWidget = false
                        service.deck.tryStartPlayback()
                    }
                }
                Unit
            }
            3 -> {
                val counter = rx as MutableState<Int>
                val animatable = task as Animatable<Float, AnimationVector1D>
                // The fade-in finishes before the countdown starts.
                animatable.animateTo(1f, tween(700))
                // Takes one second per step. A counter of 3 reaches 0 after about three seconds
                // and then runs the tx callback. A counter already at 0 or below runs the callback
                // right after the animation.
                while (counter.value > 0) {
                    delay(1000L)
                    counter.value = counter.value - 1
                }
                (tx as () -> Unit)()
                Unit
            }
            4 -> {
                val selected = rx as MutableState<String?>
                val tape = task as Tape?
                if (tape != null && tape.id != selected.value) {
                    val animatable = tx as Animatable<Float, AnimationVector1D>
                    animatable.snapTo(1f)
                    animatable.animateTo(0f, spring(dampingRatio = 0.55f, stiffness = 420f))
                }
                // Also runs when the tape is null, which clears the selection.
                selected.value = tape?.id
                Unit
            }
            5 -> {
                val fetcher = task as ConfigFetcher
                val callback = tx as ConfigCallback
                val request = rx as ValueHolder
                // Reads the cached configuration on the fetcher's IO dispatcher. A null result
                // skips the cache delivery, but the fetch below still runs.
                val cached = withContext(fetcher.ioDispatcher, BlockTask(fetcher, request, null, 15)) as CachedConfig?
                if (cached != null) {
                    val values = cached.values
                    val timestamp = cached.timestamp
                    val listener = callback.listenerRef.get() as ConfigListener?
                    if (listener != null) {
                        synchronized(callback.lock) {
                            // Cached values are only handed out before any other delivery.
                            if (callback.lastDeliveredAt.get() == Long.MIN_VALUE) {
                                callback.delivered.set(true)
                                callback.notify(listener, values, ConfigSource.CACHE, timestamp)
                            }
                        }
                    }
                }
                // Join a running fetch, reuse a result younger than five minutes, or start a new fetch.
                val pending = synchronized(fetcher.lock) {
                    val inFlight = fetcher.inFlight
                    if (inFlight != null && inFlight.isActive) {
                        PendingFetch(inFlight)
                    } else {
                        val last = fetcher.lastResult
                        // Example: a result fetched 200000 ms ago is reused, while one 300000 ms
                        // or older starts a new fetch. A fetchedAt of 0 or below is never reused.
                        if (last != null && last.fetchedAt > 0L && System.currentTimeMillis() - last.fetchedAt < 300000L) {
                            FreshResult(last)
                        } else {
                            // The new fetch is started and stored as inFlight while fetcher.lock
                            // is held. A concurrent caller therefore finds it active and joins it
                            // instead of starting a second fetch.
                            val requestId = fetcher.requestCounter.incrementAndGet()
                            val started = fetcher.scope.async(fetcher.fetchContext, block = FetchTask(fetcher, requestId, null, 2))
                            fetcher.inFlight = started
                            PendingFetch(started)
                        }
                    }
                }
                if (pending is FreshResult) {
                    // Narrows the stored values by the request's string before delivery. The
                    // branch then returns without awaiting anything.
                    val values = ConfigFetcher.selectValues(pending.result.values, request.value as String)
                    val last = pending.result
                    callback.deliver(values, last.fetchedAt, last.metadata)
                    return Unit
                }
                if (pending !is PendingFetch) {
                    return Unit
                }
                // Every caller joining the same fetch awaits one shared deferred. An exception
                // from the fetch propagates out of this block.
                val result = pending.deferred.await() as FetchResult
                if (result is FetchedConfig) {
                    callback.deliver(ConfigFetcher.selectValues(result.values, request.value as String), result.fetchedAt, result.metadata)
                } else if (result == EmptyResult) {
                    val source = ConfigSource.REMOTE
                    val listener = callback.listenerRef.get() as ConfigListener?
                    if (listener != null) {
                        synchronized(callback.lock) {
                            if (callback.delivered.compareAndSet(false, true)) {
                                callback.notify(listener, null, source, null)
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val source = task as ByteSource
                var bytes: ByteArray? = null
                // Try the primary location first and fall back when it yields nothing.
                val primary = withContext(Dispatchers.IO, LoadTask(source.primary, null, 1)) as ByteArray?
                if (primary != null) {
                    // The loaded bytes go through a further task. A null result from that task
                    // also triggers the fallback, just as a null load does.
                    bytes = withContext(Dispatchers.IO, BlockTask(primary, null, 17)) as ByteArray?
                }
                if (bytes == null) {
                    val fallback = withContext(Dispatchers.IO, LoadTask(source.fallback, null, 1)) as ByteArray?
                    if (fallback != null) {
                        bytes = withContext(Dispatchers.IO, BlockTask(fallback, null, 17)) as ByteArray?
                    }
                }
                // The tx callback receives the first bytes that survive both steps. When both
                // locations fail, rx is set to LoadFailed instead.
                if (bytes != null) {
                    (tx as (ByteArray) -> Unit)(bytes)
                } else {
                    (rx as MutableState<Any?>).value = LoadFailed
                }
                Unit
            }
            7 -> {
                val upstream = rx as Flow<Any?>
                val context = task as CoroutineContext
                val producer = scope as SendScope
                // An empty context collects upstream directly in the caller's context. Any other
                // context is entered with withContext for the whole collection.
                if (context == EmptyCoroutineContext) {
                    upstream.collect(SendCollector(producer, 1))
                } else {
                    withContext(context, CollectTask(upstream, producer, null, 11))
                }
                Unit
            }
            8 -> {
                // rx starts only after the job completes, and it runs with the same scope this
                // block was started with. If the join is cancelled, rx never runs.
                val coroutineScope = scope as CoroutineScope
                (task as Job).join()
                (rx as suspend (CoroutineScope) -> Any?)(coroutineScope)
                Unit
            }
            9 -> {
                val host = tx as TaskHost
                // A null beforeHook skips only the start call. The finally block runs afterHook
                // even when the start hook or the action throws.
                try {
                    host.beforeHook?.onStart()
                    (rx as HostAction).execute(host)
                } finally {
                    host.afterHook?.onStop()
                }
                Unit
            }
            else -> {
                val client = tx as AnalyticsClient
                val timeline = rx as EventTimeline
                // Waits for the client to be ready before reading any stored values.
                client.ready.await()
                // -1 is the default when no previous session id is stored. The plugin loop runs
                // only for ids of 0 or more.
                val previousSessionId = EventTimeline.readLong(client.storage, StorageKey.PREVIOUS_SESSION_ID, -1L)
                timeline.previousSessionId.set(previousSessionId)
                if (previousSessionId > -1L) {
                    val timelineClient = timeline.client
                    // An exception thrown for one plugin is logged with its class name, and the
                    // loop moves on to the next plugin.
                    for (plugin in timelineClient.plugins as ArrayList<Plugin>) {
                        try {
                            plugin.javaClass
                        } catch (e: Exception) {
                            val logger = timelineClient.logger
                            val name = try {
                                plugin.javaClass.name
                            } catch (e1: Exception) {
                                plugin.javaClass.name
                            }
                            logger.error("Plugin '" + name + "' threw during state callback: " + e)
                        }
                    }
                }
                // The last event id and time default to 0 when storage has no value.
                timeline.lastEventId = EventTimeline.readLong(client.storage, StorageKey.LAST_EVENT_ID, 0L)
                timeline.lastEventTime = EventTimeline.readLong(client.storage, StorageKey.LAST_EVENT_TIME, 0L)
                // Process queued events one by one until the channel is closed.
                val cursor = ChannelCursor(timeline.eventChannel)
                // Suspends on the channel between events and processes them in the order they are
                // received. The block completes only when the channel is closed.
                while (cursor.hasNext()) {
                    timeline.processEvent(cursor.next() as QueuedEvent)
                }
                Unit
            }
        }
    }
}
