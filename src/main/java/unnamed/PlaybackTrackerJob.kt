/*
 * Runs one of three suspend blocks as restartable state machines. h makes a copy through o, which
 * stores h's argument in tag, and then drives that copy with r. The started flag separates first
 * entry from resume. Kind 0 loops once a second over the deck state, keeping the current song id
 * in tag and unrecorded listen time in elapsedMillis across suspensions. It hands play time to the
 * hub through PlayTimeRecorder and sets the fader level from total played time. Kind 1 hands text,
 * elapsedMillis and the TextClassifier to SmartSelectionHelper.a, and kind 2 runs a spring
 * animation toward AxisScroller.h(elapsedMillis).
 */
package unnamed

import android.view.textclassifier.TextClassifier

import app.dravodor.deck.DravodorApp
import app.dravodor.deck.player.DravodorPlayerService

/**
 * Three suspend blocks chosen by kind: 0 tracks listen time every second, 1 calls SmartSelectionHelper.a on text,
 * and 2 animates a float from 0 to a target.
 */
class PlaybackTrackerJob : SuspendLambdaBase, TwoArgLambda {
    var started: Boolean = false
    /**
     * For kinds 1 and 2 this holds h's argument. For kind 0 it holds the song id seen on the
     * previous tick.
     */
    var tag: Any? = null
    val kind: Byte
    val owner: Any?
    val input: Any?
    var elapsedMillis: Long = 0

    constructor(
        l1: Long,
        f: AnyContinuation?,
        vm: SmartSelectionHelper,
        sequence: CharSequence
    ) : super(2, f) {
        this.kind = 1
        this.owner = vm
        this.input = sequence
        this.elapsedMillis = l1
    }

    constructor(
        g: AxisScroller,
        l1: Long,
        au: MutableFloatRef,
        f: AnyContinuation?
    ) : super(2, f) {
        this.kind = 2
        this.owner = g
        this.elapsedMillis = l1
        this.input = au
    }

    constructor(
        service: DravodorPlayerService,
        app1: DravodorApp,
        f: AnyContinuation?
    ) : super(2, f) {
        this.kind = 0
        this.owner = service
        this.input = app1
    }

    override fun h(value: Any?, continuation: Any?): Any? {
        val unit = UnitHolder.unit
        when (kind.toInt()) {
            0 -> {
                val scope = value as AsyncScope
                (o(continuation as AnyContinuation, scope) as PlaybackTrackerJob).r(unit)
                // Returns COROUTINE_SUSPENDED whatever r does, and kind 0's r only ever returns
                // that value or throws.
                return CoroutineIntrinsics.COROUTINE_SUSPENDED
            }
            1 -> {
                val classifier = value as TextClassifier
                return (o(continuation as AnyContinuation, classifier) as PlaybackTrackerJob).r(unit)
            }
            else -> {
                val scope = value as CoroutineScopeAlias
                return (o(continuation as AnyContinuation, scope) as PlaybackTrackerJob).r(unit)
            }
        }
    }

    override fun o(f: AnyContinuation, q: Any?): AnyContinuation {
        when (kind.toInt()) {
            0 -> {
                // The argument q is dropped here, and r resets tag on its first entry in any case.
                return PlaybackTrackerJob(owner as DravodorPlayerService, input as DravodorApp, f)
            }
            1 -> {
                val vm = owner as SmartSelectionHelper
                val sequence = input as CharSequence
                val job = PlaybackTrackerJob(elapsedMillis, f, vm, sequence)
                job.tag = q
                return job
            }
            else -> {
                val job = PlaybackTrackerJob(owner as AxisScroller, elapsedMillis, input as MutableFloatRef, f)
                job.tag = q
                return job
            }
        }
    }

    override fun r(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                var elapsed: Long
                var songId: String?
                if (started) {
                    elapsed = elapsedMillis
                    songId = tag as String?
                    ResultFailureCheck.throwOnFailure(o)
                } else {
                    ResultFailureCheck.throwOnFailure(o)
                    songId = null
                    elapsed = 0L
                    // Starts with no song and no time, then waits one second before the first
                    // tick.
                    tag = songId
                    elapsedMillis = elapsed
                    started = true
                    if (BackgroundDelayHelpers.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // every second: flush listen time on song change or after 15 s, then update the ramp level
                do {
                    val service = owner as DravodorPlayerService
                    val currentPlayerState = (service.getDeck().state as StateStream).getValue() as CassetteDeck
                    val currentSong = currentPlayerState.tape
                    val currentSongId: String? = if (currentSong != null) currentSong.id else null

                    // On a song change, the previous song's time is recorded. For example, if the
                    // previous song is "a" with 7000 ms and the current song is "b", 7000 ms is
                    // recorded for "a" and the counter restarts at 0.
                    if (currentSongId != songId && songId != null && elapsed > 0L) {
                        val repository = (input as DravodorApp).getHub()
                        repository.addListener(PlayTimeRecorder(repository, songId, elapsed))
                        elapsed = 0L
                    }

                    // Time is counted only while the mode is PLAYING, so paused ticks add nothing.
                    if (currentSongId != null && currentPlayerState.mode == TransportMode.PLAYING) {
                        elapsed += 1000L
                    }

                    // Fifteen playing ticks reach 15000 ms, so listen time is recorded about every
                    // 15 seconds while one song keeps playing.
                    if (elapsed >= 15000L && currentSongId != null) {
                        val repository = (input as DravodorApp).getHub()
                        repository.addListener(PlayTimeRecorder(repository, currentSongId, elapsed))
                        elapsed = 0L
                    }

                    val stored: Long? =
                        if (currentSongId != null) service.playStats.played.get(currentSongId) as Long? else null
                    // The total adds the stored count from playStats.played to the time not yet
                    // recorded, with a missing entry counting as 0.
                    val total = (stored ?: 0L) + elapsed
                    val effects = service.effects()
                    val factor: Float
                    if (currentSongId != null) {
                        val ramp = service.playStats.tapeWear
                        if (ramp !== RampMode.OFF) {
                            val fadeStart = ramp.startMillis
                            // The fader level grows linearly between the ramp's start and end. For
                            // example, with start 60000, end 120000 and total 90000, the level is
                            // 0.5 before ClampUtils.coerceIn applies bounds 0 and 1. With no song or ramp OFF,
                            // the level is 0.
                            factor = if (total > fadeStart) {
                                ClampUtils.coerceIn((total - fadeStart).toFloat() / (ramp.endMillis - fadeStart), 0.0f, 1.0f)
                            } else {
                                0.0f
                            }
                        } else {
                            factor = 0.0f
                        }
                    } else {
                        factor = 0.0f
                    }
                    effects.fader.level = factor

                    // The state is saved to fields before the delay, because a resumed r reads tag
                    // and elapsedMillis in its started branch.
                    songId = currentSongId
                    tag = songId
                    elapsedMillis = elapsed
                    started = true
                } while (BackgroundDelayHelpers.delay(1000L, this) !== suspended)
                return suspended
            }
            1 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (started) {
                    ResultFailureCheck.throwOnFailure(o)
                } else {
                    ResultFailureCheck.throwOnFailure(o)
                    val classifier = tag as TextClassifier
                    val vm = owner as SmartSelectionHelper
                    val text = input as CharSequence
                    val elapsed = elapsedMillis
                    started = true
                    // started is set first, so resuming after a suspended call only checks the
                    // result.
                    if (vm.a(text, elapsed, classifier, this) === suspended) {
                        return suspended
                    }
                }
                return UnitHolder.unit
            }
            else -> {
                val unit = UnitHolder.unit
                val animated = owner as AxisScroller
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (started) {
                    ResultFailureCheck.throwOnFailure(o)
                } else {
                    ResultFailureCheck.throwOnFailure(o)
                    val scope = tag as CoroutineScopeAlias
                    // The animation runs from 0 to animated.h(elapsedMillis) with RecomposeOrScrollLambda receiving
                    // each frame.
                    val target = animated.h(elapsedMillis)
                    val bounds = input as MutableFloatRef
                    val frameCallback = RecomposeOrScrollLambda(bounds, animated, scope, 10)
                    started = true
                    // The animation starts at 0 with zero initial velocity, taken from converting
                    // 0 to a vector. Only if that conversion gives null is the start vector's c()
                    // used.
                    val spec = EffectShortcuts.spring(0.0f, 0.0f, null, 7)
                    val converter = VectorConverters.floatConverter
                    val start: Any = 0.0f
                    val end: Any = target
                    val zero: Any = 0.0f
                    val toVector = converter.convertToVector as OneArgFunction
                    val initialVelocity = toVector.b(zero) as AnimVectorBase?
                    val velocity = initialVelocity ?: (toVector.b(start) as AnimVectorBase).c()
                    val animation = TargetBasedAnimation(spec, converter, start, end, velocity)
                    val outcome = SuspendAnimation.d(
                        AnimationStateBase(converter, start, velocity, 56),
                        animation,
                        Long.MIN_VALUE,
                        KindedUnaryLambda(frameCallback, 8),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
