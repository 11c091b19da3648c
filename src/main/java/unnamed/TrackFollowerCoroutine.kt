/*
 * Handles one pointer gesture per run inside an AwaitPointerEventScope, choosing between dragging
 * along a route and spinning around one of two fixed centers. After the first down it picks the
 * nearer center. If the down is on the path or far from that center, it follows the same pointer
 * id, feeds movement to touchesPath and ticks controller after each stretch. If the down is off
 * the path and close to the center, it turns pointer motion into angle deltas passed to
 * applyRotation. A fast release launches a FlingCoroutine in scope and keeps its Job in
 * distanceRef, which the next rotation start cancels. Before every suspension the live locals are
 * copied into fields, and each resumed stage reads them back.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TrackFollowerCoroutine(
    @JvmField val controller: TraceController,
    @JvmField val scope: CoroutineScope,
    @JvmField val route: List<Any>,
    @JvmField val mover: Mover,
    @JvmField val callback: Callback,
    @JvmField val speedHolder: MutableState<Any?>,
    @JvmField val point: MutableFloatState,
    @JvmField val distanceRef: MutableState<Any?>,
    @JvmField val threshold: Float,
    @JvmField val config: OffsetPair,
    @JvmField val overlayRef: MutableFloatState,
    @JvmField val label: MutableFloatState,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(completion),
    Function2<Any?, Any?, Any?>, androidx.compose.ui.input.pointer.PointerInputEventHandler {
    @JvmField var downChange: PointerChange? = null
    /**
     * Pairs of (uptimeMillis, cumulative rotation) used to estimate the release velocity.
     */
    @JvmField var history: ArrayDeque<Any?>? = null
    @JvmField var width = 0f
    @JvmField var height = 0f
    @JvmField var angle = 0f
    @JvmField var totalRotation = 0f
    @JvmField var index = 0
    /**
     * Packed coordinates of the chosen center, split into high and low 32 bits the same way as
     * positions.
     */
    @JvmField var center = 0L
    @JvmField var lastPosition = 0L
    @JvmField var onPath = false
    @JvmField var stage: Byte = 0
    @JvmField var pointerScope: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (o(continuation as Continuation<*>, receiver as AwaitPointerEventScope) as TrackFollowerCoroutine).r(Unit)

    // Modifier.pointerInput runs the handler through this form (the bench's cassette).
    override suspend fun invoke(scope: Any?): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> invoke(scope, cont as Any?) }

    /**
     * Builds a fresh instance with the same captured values; the pointerScope set here is what r
     * later casts to AwaitPointerEventScope.
     */
    override fun o(continuation: Continuation<*>, receiver: Any?): Continuation<*> =
        TrackFollowerCoroutine(
            controller,
            scope,
            route,
            mover,
            callback,
            speedHolder,
            point,
            distanceRef,
            threshold,
            config,
            overlayRef,
            label,
            continuation as Continuation<Any?>,
        ).apply { this.pointerScope = receiver }

    override fun r(result: Any?): Any? {
        val pointerScope = this.pointerScope as AwaitPointerEventScope
        val stage = this.stage
        val pass = PointerEventPass.Main
        val speedHolder = this.speedHolder
        val controller = this.controller
        val unit = Unit
        val jobHolder = this.distanceRef
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var lastPosition = 0L
        var index = 0
        var center = 0L
        var onPath = false
        var height = 0f
        var width = 0f
        val downChange: PointerChange
        var totalRotation = 0f
        var angle = 0f
        var history: ArrayDeque<Any?>? = null
        var event: Any? = null
        // stage 2 follows the path, stage 3 rotates around the nearest center
        val rotating: Boolean
        when (stage.toInt()) {
            0, 1 -> {
                val down: Any?
                if (stage.toInt() == 0) {
                    ResultFailureCheck.throwOnFailure(result)
                    this.pointerScope = pointerScope
                    this.stage = 1
                    // Stage 1 is set before the call, so a suspended awaitDown resumes into the
                    // else branch with the down change as result.
                    down = TapGestureDetector.awaitDown(pointerScope, this, 3)
                    if (down === suspended) return suspended
                } else {
                    ResultFailureCheck.throwOnFailure(result)
                    down = result
                }
                downChange = down as PointerChange
                val candidates = arrayOfNulls<Offset>(2)
                // The packed Long read here is split into width (high 32 bits) and height (low 32
                // bits) as integers, then widened to Float.
                val size = pointerScope.n.G
                width = (size shr 32).toInt().toFloat()
                height = (size and 0xffffffffL).toInt().toFloat()
                // Both candidate centers share y = 0.535 × height and sit at 0.315 and 0.685 of
                // width; width 1000 and height 800 give (315, 428) and (685, 428).
                val candidateY = 0.535f * height
                val leftXBits = (0.315f * width).toRawBits()
                val candidateYBits = candidateY.toRawBits()
                // Offsets are built by packing raw float bits, with x in the high half and y in
                // the low half.
                candidates[0] = Offset(leftXBits.toLong() shl 32 or (candidateYBits.toLong() and 0xffffffffL))
                val rightCenter =
                    (0.685f * width).toRawBits().toLong() shl 32 or (candidateY.toRawBits().toLong() and 0xffffffffL)
                candidates[1] = Offset(rightCenter)
                val centers = CollectionHelpers.listOf(candidates)
                val iterator = IndexSpan(0, centers.size - 1, 1).iterator() as fg1
                if (!iterator.hasNextValue) {
                    PreconditionErrors.throwCollectionEmpty()
                    return null
                }
                index = iterator.nextInt()
                if (iterator.hasNextValue) {
                    val downPosition = downChange.position
                    val dx = Float.fromBits((downPosition shr 32).toInt()) -
                        Float.fromBits(((centers[index] as Offset).a shr 32).toInt())
                    val downY = (downPosition and 0xffffffffL).toInt()
                    var nearest = Math.hypot(
                        dx.toDouble(),
                        (Float.fromBits(downY) - Float.fromBits(((centers[index] as Offset).a and 0xffffffffL).toInt())).toDouble(),
                    ).toFloat()
                    // Linear search for the nearest center by Euclidean distance. With the centers
                    // above, a down at (600, 400) is about 286 from the left one and about 89 from
                    // the right one, so index becomes 1.
                    do {
                        val next = iterator.nextInt()
                        val distance = Math.hypot(
                            (Float.fromBits((downPosition shr 32).toInt()) -
                                Float.fromBits(((centers[next] as Offset).a shr 32).toInt())).toDouble(),
                            (Float.fromBits(downY) -
                                Float.fromBits(((centers[next] as Offset).a and 0xffffffffL).toInt())).toDouble(),
                        ).toFloat()
                        // The strict comparison keeps the earlier index on a tie.
                        if (nearest.compareTo(distance) > 0) {
                            index = next
                            nearest = distance
                        }
                    } while (iterator.hasNextValue)
                }
                center = (centers[index] as Offset).a
                lastPosition = downChange.position
                val pathLambda = PathHitLambda(7)
                // The result of touchesPath for the down position decides the mode; a hit goes
                // straight to path following.
                onPath = Helpers.touchesPath(route, mover, callback, controller, speedHolder, lastPosition, width, height, pathLambda)
                var startRotation = false
                if (!onPath) {
                    val positionX = Float.fromBits((lastPosition shr 32).toInt())
                    val centerX = Float.fromBits((center shr 32).toInt())
                    val positionY = Float.fromBits((lastPosition and 0xffffffffL).toInt())
                    val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                    // Rotation starts only off the path and within 0.17 × width of the chosen
                    // center, for example 170 px when width is 1000.
                    if (!(Math.hypot((positionX - centerX).toDouble(), (positionY - centerY).toDouble()).toFloat() > 0.17f * width)) {
                        (jobHolder.value as Job?)?.cancel(null)
                        downChange.consume()
                        // atan2 takes y first, so angle is the direction from the center to the
                        // pointer, in radians.
                        angle = Math.atan2((positionY - centerY).toDouble(), (positionX - centerX).toDouble()).toFloat()
                        val newHistory = ArrayDeque<Any?>()
                        // The first sample is (down time, 0), so a velocity can be computed even
                        // if the pointer lifts on the next event.
                        newHistory.addLast(Pair(downChange.uptimeMillis, 0.0f))
                        history = newHistory
                        totalRotation = 0.0f
                        this.pointerScope = pointerScope
                        this.downChange = downChange
                        this.history = history
                        this.width = width
                        this.height = height
                        this.index = index
                        this.center = center
                        this.onPath = onPath
                        this.angle = angle
                        this.totalRotation = totalRotation
                        this.stage = 3
                        // Fields are written before this call because a suspended call resumes r
                        // in stage 3, which reloads every local from them; the result is then read
                        // as a PointerEvent.
                        event = pointerScope.a(pass, this)
                        if (event === suspended) return suspended
                        startRotation = true
                    }
                }
                if (!startRotation) {
                    downChange.consume()
                    this.pointerScope = pointerScope
                    this.downChange = downChange
                    this.width = width
                    this.height = height
                    this.index = index
                    this.center = center
                    this.onPath = onPath
                    this.lastPosition = lastPosition
                    this.stage = 2
                    // Same pattern for stage 2, which reloads lastPosition but not angle or
                    // history.
                    event = pointerScope.a(pass, this)
                    if (event === suspended) return suspended
                }
                rotating = startRotation
            }
            2 -> {
                lastPosition = this.lastPosition
                onPath = this.onPath
                center = this.center
                index = this.index
                height = this.height
                width = this.width
                downChange = this.downChange!!
                ResultFailureCheck.throwOnFailure(result)
                event = result
                rotating = false
            }
            3 -> {
                totalRotation = this.totalRotation
                angle = this.angle
                onPath = this.onPath
                center = this.center
                index = this.index
                height = this.height
                width = this.width
                history = this.history
                downChange = this.downChange!!
                ResultFailureCheck.throwOnFailure(result)
                event = result
                rotating = true
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (rotating) {
            while (true) {
                // Each pass looks for the change whose id matches the original down; if it is gone
                // or no longer pressed, rotation ends and the release is evaluated.
                val changes = (event as PointerEvent).changes.iterator()
                var match: Any? = null
                do {
                    if (!changes.hasNext()) {
                        match = null
                        break
                    }
                    match = changes.next()
                } while (!PointerIdEquality.areEqual((match as PointerChange).id, downChange.id))
                val change = (match as PointerChange?) ?: break
                val uptime = change.uptimeMillis
                val position = change.position
                if (!change.pressed) break
                val newAngle = Math.atan2(
                    (Float.fromBits((position and 0xffffffffL).toInt()) - Float.fromBits((center and 0xffffffffL).toInt())).toDouble(),
                    (Float.fromBits((position shr 32).toInt()) - Float.fromBits((center shr 32).toInt())).toDouble(),
                ).toFloat()
                // Wraps the step into [-π, π] so that crossing the ±π seam does not register as a
                // full turn: going from 3.0 to -3.0 gives a raw delta of -6.0, and adding 2π gives
                // about 0.28.
                var delta = newAngle - angle
                if (delta > 3.141592653589793) {
                    delta -= 6.2831855f
                }
                if (delta < -3.141592653589793) {
                    delta += 6.2831855f
                }
                // applyRotation receives the per-event delta, while totalRotation keeps the
                // running sum recorded in history.
                Helpers.applyRotation(threshold, config, controller, overlayRef, label, index, delta)
                totalRotation += delta
                history!!.addLast(Pair(uptime, totalRotation))
                // keep only the last 100 ms of samples, but at least two
                while (history.size > 2 && uptime - ((history.first() as Pair<*, *>).first as Number).toLong() > 100L) {
                    history.removeFirst()
                }
                change.consume()
                angle = newAngle
                this.pointerScope = pointerScope
                this.downChange = downChange
                this.history = history
                this.width = width
                this.height = height
                this.index = index
                this.center = center
                this.onPath = onPath
                this.angle = angle
                this.totalRotation = totalRotation
                this.stage = 3
                event = pointerScope.a(pass, this)
                if (event === suspended) return suspended
            }
            val oldest = history!!.first() as Pair<*, *>
            val newest = history.last() as Pair<*, *>
            // Velocity is the rotation over the retained window, in radians per second. Samples
            // (1000 ms, 0.2) and (1080 ms, 0.6) give 0.4 / 0.08 = 5, which exceeds 2 and starts a
            // fling.
            val seconds = ((newest.first as Number).toLong() - (oldest.first as Number).toLong()) / 1000.0f
            // A window of 10 ms or less counts as no motion and gives 0.
            val velocity = if (seconds > 0.01f) {
                ((newest.second as Number).toFloat() - (oldest.second as Number).toFloat()) / seconds
            } else {
                0.0f
            }
            if (Math.abs(velocity) > 2.0f) {
                // The fling gets the signed velocity and the chosen center's index; its Job goes
                // into distanceRef so the next rotation start can cancel it.
                val fling = FlingCoroutine(velocity, index, threshold, config, controller, overlayRef, label, null)
                jobHolder.value = MiscShortcuts.launch(scope, null, fling, 3)
                return unit
            }
            return unit
        }
        while (true) {
            // Path-follow loop: it matches pointer ids the same way as the rotation loop and ends
            // when the pointer lifts or disappears.
            val changes = (event as PointerEvent).changes.iterator()
            var match: Any? = null
            do {
                if (!changes.hasNext()) {
                    match = null
                    break
                }
                match = changes.next()
            } while (!PointerIdEquality.areEqual((match as PointerChange).id, downChange.id))
            val change = match as PointerChange?
            if (change == null || !change.pressed) {
                break
            }
            // distance is the movement since the previous position, so the accumulator grows by
            // the length travelled rather than by displacement from the down.
            val distance = Offset.distance(Offset.minus(change.position, lastPosition))
            lastPosition = change.position
            val distanceLambda = DistanceLambda(distance, 4)
            if (Helpers.touchesPath(route, mover, callback, controller, speedHolder, lastPosition, width, height, distanceLambda)) {
                // Movement counts only while touchesPath reports a hit. Once the sum passes 0.04 ×
                // width (40 px at width 1000), it resets to 0, dropping any excess, and
                // controller.tick() runs.
                point.floatValue = point.floatValue + distance
                if (point.floatValue > 0.04f * width) {
                    point.floatValue = 0.0f
                    controller.tick()
                }
            }
            change.consume()
            this.pointerScope = pointerScope
            this.downChange = downChange
            this.width = width
            this.height = height
            this.index = index
            this.center = center
            this.onPath = onPath
            this.lastPosition = lastPosition
            this.stage = 2
            event = pointerScope.a(pass, this)
            if (event === suspended) return suspended
        }
        return unit
    }
}
