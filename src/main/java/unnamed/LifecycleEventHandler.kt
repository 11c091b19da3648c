/*
 * Acts as a value collector whose emit behaviour is picked by the state byte, with first and
 * second holding whatever objects that mode casts them to. Mode 0 handles a lifecycle plugin: it
 * tracks install or update events once, creates a frustration detector and an interaction tracker
 * when configured, and passes live tracked activities to i. Mode 1 turns foreground and background
 * changes of a weakly held plugin into timeline events, analytics calls and an optional flush.
 * Modes 2 to 4 filter values on their way to a downstream collector, 5 maps a deck to a command
 * pair, 6 publishes whether any press is active, 7 animates or sets a packed value, and any other
 * state calls startAfterDelay.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import app.dravodor.deck.player.DravodorPlayerService
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import java.lang.ref.WeakReference

class LifecycleEventHandler(
    val first: Any?,
    val second: Any?,
    val state: Byte,
) : ValueCollector {

    /**
     * Emits START at most once per ChoiceComparator, because the started flag is set before
     * emitting; zero or negative delays do nothing.
     */
    suspend fun startAfterDelay(frameDelay: Int) {
        if (frameDelay > 0) {
            val flag = first as ChoiceComparator
            if (!flag.started) {
                flag.started = true
                (second as ValueCollector).emit(ModifierPadding.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (state.toInt()) {
            0 -> {
                value as PacketEvent

                val amplitude = first as AndroidLifecyclePlugin
                // Setting n first lets the install or update check run only once while n stays
                // true, and only when h().b holds.
                if (!amplitude.n && amplitude.h().b) {
                    amplitude.n = true

                    val eventUtils = amplitude.defaultEventUtils
                    val packageInfo = amplitude.packageInfo
                    val versionName = packageInfo.versionName ?: "Unknown"
                    val versionCode = VersionUtils.versionCode(packageInfo).toString()

                    val previousVersion = amplitude.o
                    val previousBuild = amplitude.p

                    // No stored previous build counts as a fresh install and a different build
                    // counts as an update, e.g. stored build 41 with current build 42 tracks
                    // Application Updated with Previous Build 41; an equal build tracks nothing.
                    if (previousBuild == null) {
                        (eventUtils.amplitude as AnalyticsClient).track(
                            "[Amplitude] Application Installed",
                            mapOf<String, Any?>(
                                "[Amplitude] Version" to versionName,
                                "[Amplitude] Build" to versionCode,
                            ),
                        )
                    } else if (versionCode != previousBuild) {
                        (eventUtils.amplitude as AnalyticsClient).track(
                            "[Amplitude] Application Updated",
                            mapOf<String, Any?>(
                                "[Amplitude] Previous Version" to previousVersion,
                                "[Amplitude] Previous Build" to previousBuild,
                                "[Amplitude] Version" to versionName,
                                "[Amplitude] Build" to versionCode,
                            ),
                        )
                    }
                }

                val plugin = first as AndroidLifecyclePlugin
                val application: Context = second as Application

                // All detector and tracker setup is skipped when h().e is empty.
                if (!plugin.h().e.isEmpty()) {
                    // Captured before the run block so the later steps know whether this call
                    // created the detector.
                    val hadDetector = plugin.g != null

                    run start@{
                        if (!hadDetector &&
                            (
                                plugin.h().e.contains(PrimaryFrustrationOption) ||
                                    plugin.h().e.contains(SecondaryFrustrationOption)
                            )
                        ) {
                            // A detector is built only when none exists yet and h().e holds either
                            // frustration option; it gets the display density, the client's logger
                            // and a callback bound to the plugin.
                            val density = application.resources.displayMetrics.density

                            val client = plugin.g()
                            val logger = plugin.g().logger()
                            val detector = FrustrationDetector(client, logger, density, PluginCallback(plugin, 1))
                            plugin.g = detector

                            // only one collection job may be started per generation
                            val generation =
                                synchronized(detector.lock) {
                                    // An already started detector leaves only the run block
                                    // through return@start, so the tracker steps below still run.
                                    if (detector.started) {
                                        return@start
                                    }
                                    detector.generation
                                }
                            // The job is created lazily, so nothing runs until the lock below
                            // confirms that no other start happened and the generation captured
                            // above is unchanged.
                            val job =
                                CoroutineBuilders.launch(
                                    client.scope,
                                    client.dispatcher,
                                    StartMode.LAZY,
                                    LaunchBlock(detector, generation, null, 1),
                                )
                            val launched =
                                synchronized(detector.lock) {
                                    if (!detector.started && detector.generation == generation && job.start()) {
                                        detector.started = true
                                        detector.job = job
                                        true
                                    } else {
                                        false
                                    }
                                }
                            // A lazy job that lost this check is cancelled without ever running.
                            if (!launched) {
                                job.cancel(null)
                            } else {
                                logger.debug("FrustrationInteractionsDetector started - UI change collection is now active")
                            }
                        }
                    }

                    // When this call created the detector, any existing tracker gets TrackerTask 0
                    // posted to its handler and h is cleared, so the next step builds a
                    // replacement that is given the new g.
                    if (!hadDetector && plugin.g != null) {
                        val tracker = plugin.h
                        if (tracker != null) {
                            (tracker.handler as Handler).post(TrackerTask(tracker, 0))
                            plugin.h = null
                        }
                    }

                    if (plugin.h == null) {
                        val androidAmplitude = plugin.androidAmplitude

                        // The tracker gets the client's track function, the current g (which may
                        // be null), a plugin callback and the logger; TrackerTask 1 is then posted
                        // on the tracker's own handler.
                        val tracker =
                            InteractionTracker(
                                androidAmplitude::track,
                                plugin.g,
                                PluginCallback(plugin, 2),
                                androidAmplitude.logger(),
                            )
                        plugin.h = tracker
                        (tracker.handler as Handler).post(TrackerTask(tracker, 1))
                    }
                }

                val plugin1 = first as AndroidLifecyclePlugin

                // Only activities still reachable through their weak references are passed to i;
                // collected ones are skipped.
                if (plugin1.h().c) {
                    for (entry in plugin1.i.entries) {
                        val activity = (entry.value as WeakReference<*>).get() as Activity? ?: continue

                        plugin1.i(activity)
                    }
                }
            }
            1 -> {
                val session = value as SessionWrapper

                // The plugin is held weakly; once it has been collected, next() is called on
                // second and nothing is tracked.
                val androidLifecyclePlugin = (first as WeakReference<*>).get() as AndroidLifecyclePlugin?
                if (androidLifecyclePlugin == null) {
                    (second as SessionSource).next()
                } else {
                    val foreground: Boolean = session.foreground
                    val timestamp: Long = session.timestamp

                    val androidAmplitude = androidLifecyclePlugin.androidAmplitude

                    // Both the foreground and the background work require the client to be
                    // enabled.
                    if (foreground) {
                        if (androidAmplitude.isEnabled()) {
                            androidLifecyclePlugin.androidAmplitude.timeline.events.offer(ForegroundEvent(timestamp))

                            if (androidLifecyclePlugin.h().b) {
                                val eventUtils = androidLifecyclePlugin.defaultEventUtils
                                // l is read before it is cleared, so Opened reports whatever the
                                // last background transition set, e.g. background then foreground
                                // gives true, while a second foreground with no background in
                                // between gives false.
                                val fromBackground = androidLifecyclePlugin.l
                                val packageInfo = (eventUtils.packageInfoHolder as LazyHolder<*>).value as PackageInfo
                                val versionName = packageInfo.versionName
                                val versionCode = VersionUtils.versionCode(packageInfo).toString()

                                (eventUtils.amplitude as AnalyticsClient).track(
                                    "[Amplitude] Application Opened",
                                    mapOf<String, Any?>(
                                        "[Amplitude] From Background" to fromBackground,
                                        "[Amplitude] Version" to versionName,
                                        "[Amplitude] Build" to versionCode,
                                    ),
                                )
                            }
                            androidLifecyclePlugin.l = false
                        }
                    } else {
                        if (androidAmplitude.isEnabled()) {
                            if (androidLifecyclePlugin.h().b) {
                                val eventUtils = androidLifecyclePlugin.defaultEventUtils

                                (eventUtils.amplitude as AnalyticsClient).track("[Amplitude] Application Backgrounded")
                            }
                            androidLifecyclePlugin.androidAmplitude.timeline.events.offer(BackgroundEvent(timestamp))

                            // The next Opened event reports this value as From Background.
                            androidLifecyclePlugin.l = true

                            // When flushInBackground is set, a flush is launched on the client's
                            // scope and dispatcher without waiting for it to finish.
                            if (androidLifecyclePlugin.g().settings.flushInBackground) {
                                val client = androidLifecyclePlugin.androidAmplitude
                                CoroutineBuilders.launchDefault(client.scope, client.dispatcher, FlushBlock(client, null, 0), 2)
                            }
                        }
                    }
                }
            }
            2 -> {
                // the first value is skipped, later ones are passed on
                val counter = first as SkipCounter
                val count = counter.count
                // E.g. for the values a, b and c: a raises count from 0 to 1 and is dropped, while
                // b and c pass.
                if (count >= 1) {
                    (second as ValueCollector).emit(value)
                } else {
                    counter.count = count + 1
                }
            }
            3 -> {
                // Values are forwarded while the predicate holds; the first failing value aborts
                // the flow with this collector as owner and is not forwarded.
                if (!((first as SuspendPredicate).test(value) as Boolean)) {
                    throw FlowAbortedException(this)
                }
                (second as ValueCollector).emit(value)
            }
            4 -> {
                // The first value matching the predicate is stored in the flag and aborts the
                // flow; non-matching values are dropped without forwarding.
                if ((first as suspend (Any?) -> Any?).invoke(value) as Boolean) {
                    (second as DuplicateFlag<Any?>).value = value
                    throw FlowAbortedException(this)
                }
            }
            5 -> {
                val collector = first as ValueCollector
                val cmdList = value as CassetteDeck

                // fails if the widgets have not been initialised yet
                (second as DravodorPlayerService).mediaSessionHelper!!

                // The mapped command is emitted paired with the original deck.
                val command = WidgetMapper.map(cmdList)

                collector.emit(command to cmdList)
            }
            6 -> {
                val element = value as InputEvent
                val collection = first as ArrayList<Any?>

                // EmptyCallback adds the element itself, while PendingRemoval and PressCancel
                // remove element.press; removing an absent press leaves the list unchanged, other
                // event types change nothing, and the state is then true while any entry remains.
                when (element) {
                    is EmptyCallback -> {
                        collection.add(element)
                    }
                    is PendingRemoval -> {
                        collection.remove(element.press)
                    }
                    is PressCancel -> {
                        collection.remove(element.press)
                    }
                }
                (second as ObservableState<Boolean>).value = !collection.isEmpty()
            }
            7 -> {
                val initialValue = value as AlphaUtil
                val targetValue: Long = initialValue.packedValue

                val animated = first as AnimatedValue
                val currentValue = (animated.current() as AlphaUtil).packedValue
                // An animation is launched only when neither packed value equals the masked
                // constant and the floats in their low 32 bits differ; otherwise the animated
                // value is set directly, e.g. equal low halves skip the launch.
                if ((currentValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (targetValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((currentValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and targetValue).toInt())
                ) {
                    CoroutineBuilders.launchDefault(second as LaunchScope, null, LaunchBlock(animated, targetValue, null, 3), 3)
                } else {
                    animated.update(initialValue)
                }
            }
            else -> startAfterDelay((value as Number).toInt())
        }
    }
}
