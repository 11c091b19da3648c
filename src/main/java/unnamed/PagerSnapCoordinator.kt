/*
 * Handles a two-finger pointer gesture: movement along one axis becomes an angle between -180 and
 * 180 degrees, which is then settled or reset. The handler waits for a first press, then keeps
 * reading events until a second finger is down alongside it. It records the first two pointer ids,
 * the starting midpoint and the size along that axis. It then follows those pointers, launching an
 * animation of anchor to each new angle and calling onEnd whenever the angle crosses 90 degrees.
 * When a tracked finger lifts, a settle animation is launched from the angle and the release
 * velocity. A third finger, or onSnap returning above 2, launches a reset instead. Locals live in
 * the fields across suspensions, and phase says where resume continues.
 */
package unnamed

import java.util.ArrayList

class PagerSnapCoordinator(val onSnap: Action, val reverse: Boolean, val scope: Scope, val onEnd: Action, val anchor: AnimatableHolder, val animator: Callback, completion: Continuation?) : SuspendLambda(2, completion), Invocable2 {
    /**
     * The first pressed pointer, kept across the phase 2 wait. It is cleared once two pointers are
     * tracked.
     */
    var anchorPoint: PointerChange? = null
    /**
     * Ids of the two tracked pointers, as PointerKey values.
     */
    var pinnedItems: List<*>? = null
    var velocityTracker: VelocityTracker? = null
    /**
     * Holds the current angle in degrees and is passed to every animation lambda this handler
     * launches.
     */
    var motion: FloatBox? = null
    /**
     * Midpoint coordinate at the moment the second pointer joined; angles are measured from it.
     */
    var startAngle: Float = 0f
    /**
     * Size of the pointer area along the tracked axis, never below 1. It converts distance into
     * degrees.
     */
    var scale: Float = 0f
    /**
     * 0 or 1: whether the angle was at least 90 degrees in magnitude on the last event, so onEnd
     * fires only on a change.
     */
    var state: Int = 0
    /**
     * Resume point: 0 is start, 1 is after awaitDown, 2 is waiting for a second pointer, 3 is
     * tracking the pair.
     */
    var phase: Byte = 0
    /**
     * Holds the PointerEventScope given to create, read back at the start of each resume.
     */
    var input: Any? = null

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val holder = this.anchor
        val animatorCallback = this.animator
        return PagerSnapCoordinator(onSnap, reverse, scope, onEnd, holder, animatorCallback, completion).also {
            it.input = value
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val pointerScope = value as PointerEventScope
        return (create(continuation as Continuation, pointerScope) as PagerSnapCoordinator).resume(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        val pointerScope = this.input as PointerEventScope
        val label = this.phase
        val pass = EventPass.Initial
        val snap = this.onSnap
        val done = UnitValue.INSTANCE
        val reversed = this.reverse
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var crossed = 0
        var event: Any? = null
        lateinit var tracker: VelocityTracker
        lateinit var keys: List<*>
        var extent = 0f
        var startPosition = 0f
        lateinit var angle: FloatBox
        tracking@ do {
            lateinit var down: PointerChange
            var nextEvent: Any? = null
            waitingForPair@ do {
                val awaited: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() != 2) {
                            if (label.toInt() == 3) {
                                crossed = this.state
                                extent = this.scale
                                startPosition = this.startAngle
                                angle = this.motion!!
                                tracker = this.velocityTracker!!
                                keys = this.pinnedItems!!
                                ResultKt.throwOnFailure(result)
                                event = result
                                break@tracking
                            }
                            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        down = this.anchorPoint!!
                        ResultKt.throwOnFailure(result)
                        nextEvent = result
                        break@waitingForPair
                    }
                    ResultKt.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultKt.throwOnFailure(result)
                    this.input = pointerScope
                    this.phase = 1
                    // Every wait in this handler uses the Initial pass.
                    awaited = PointerHelpers.awaitDown(pointerScope, false, pass, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                down = awaited as PointerChange
                this.input = pointerScope
                this.anchorPoint = down
                this.phase = 2
                nextEvent = pointerScope.awaitEvent(pass, this)
                if (nextEvent === suspended) {
                    return suspended
                }
            } while (false)
            // Wait until a second pointer joins the first one.
            while (true) {
                val pointerEvent = nextEvent as PointerEvent
                val changes: Iterable<*> = pointerEvent.changes
                val pressed = ArrayList<Any?>()
                for (change in changes) {
                    if ((change as PointerChange).pressed) {
                        pressed.add(change)
                    }
                }
                if (pressed.isEmpty() || pressed.isEmpty()) {
                    return done
                }
                val iterator = pressed.iterator()
                var id: Long
                // If the first pointer is no longer among the pressed ones, it was lifted before a
                // second joined, so the handler ends without animating.
                do {
                    if (!iterator.hasNext()) {
                        return done
                    }
                    id = (iterator.next() as PointerChange).id
                } while (!PointerKey.areEqual(id, down.id))
                // When onSnap returns a value above 2, the handler stops before tracking starts.
                if ((snap.invoke() as Number).toInt() > 2) {
                    return done
                }
                // With two or more pressed, all changes are consumed and the first two pressed
                // pointers become the tracked pair. With only one, the loop waits for the next
                // event.
                if (pressed.size >= 2) {
                    val allChanges = pointerEvent.changes.iterator()
                    while (allChanges.hasNext()) {
                        (allChanges.next() as PointerChange).consume()
                    }
                    val firstTwo = ListOps.take(2, pressed)
                    val keyList = ArrayList<Any?>(CollectionUtils.sizeOrDefault(firstTwo))
                    val twoIterator = firstTwo.iterator()
                    while (twoIterator.hasNext()) {
                        val changeId = (twoIterator.next() as PointerChange).id
                        keyList.add(PointerKey(changeId))
                    }
                    startPosition = averagePosition(firstTwo, reversed)
                    // Takes the upper 32 bits of the packed size when reverse and the lower 32
                    // bits otherwise, the same half that averagePosition reads from positions. For
                    // example, a span of 0 becomes an extent of 1, so the later division never
                    // divides by zero.
                    val span = (if (reversed) pointerScope.owner.size shr 32 else pointerScope.owner.size and 0xffffffffL).toInt().toFloat()
                    extent = if (span < 1.0f) 1.0f else span
                    // A new tracker for each gesture. It only receives the midpoint samples added
                    // below.
                    tracker = VelocityTracker(8.toByte())
                    angle = FloatBox()
                    keys = keyList
                    crossed = 0
                    // Every local is saved before the wait, so that phase 3 can restore them.
                    this.input = pointerScope
                    this.anchorPoint = null
                    this.pinnedItems = keys
                    this.velocityTracker = tracker
                    this.motion = angle
                    this.startAngle = startPosition
                    this.scale = extent
                    this.state = crossed
                    this.phase = 3
                    event = pointerScope.awaitEvent(pass, this)
                    if (event === suspended) {
                        return suspended
                    }
                    break
                }
                this.input = pointerScope
                this.anchorPoint = down
                this.phase = 2
                nextEvent = pointerScope.awaitEvent(pass, this)
                if (nextEvent === suspended) {
                    return suspended
                }
            }
        } while (false)
        // Follow the two tracked pointers until one of them is lifted.
        while (true) {
            val pointerEvent = event as PointerEvent
            // Keeps the changes for the two tracked ids that are still pressed. A lifted or
            // missing pointer is left out, so size falls below 2.
            val tracked = ArrayList<Any?>()
            val keyIterator = keys.iterator()
            while (keyIterator.hasNext()) {
                val key = (keyIterator.next() as PointerKey).value
                val changeIterator = pointerEvent.changes.iterator()
                var match: Any?
                do {
                    if (!changeIterator.hasNext()) {
                        match = null
                        break
                    }
                    match = changeIterator.next()
                    val change = match as PointerChange
                } while (!PointerKey.areEqual(change.id, key) || !change.pressed)
                val found = match as PointerChange?
                if (found != null) {
                    tracked.add(found)
                }
            }
            val allChanges = pointerEvent.changes.iterator()
            while (allChanges.hasNext()) {
                (allChanges.next() as PointerChange).consume()
            }
            val size = tracked.size
            val launchScope = this.scope
            if (size >= 2) {
                val changes = pointerEvent.changes
                var pressedCount: Int
                // All pressed pointers in the event are counted, not only the tracked pair, so a
                // third finger is detected here.
                if (changes != null && changes.isEmpty()) {
                    pressedCount = 0
                } else {
                    val countIterator = changes.iterator()
                    pressedCount = 0
                    while (countIterator.hasNext()) {
                        if ((countIterator.next() as PointerChange).pressed && ++pressedCount < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
                val holder = this.anchor
                // With at most two fingers down and onSnap at most 2, the angle follows the
                // fingers. Otherwise the angle is set to 0 and a reset animation ends the gesture.
                if (pressedCount <= 2 && (snap.invoke() as Number).toInt() <= 2) {
                    val position = averagePosition(tracked, reversed)
                    val uptime = (tracked[0] as PointerChange).uptimeMillis
                    // Packs 0 into the upper float and position into the lower float, so the
                    // tracker sees movement on a single component.
                    val packed = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(position).toLong() and 0xffffffffL)
                    (tracker.positions as PositionTracker).addPosition(uptime, packed)
                    // Example: start 500, position 350, extent 600 gives -(350-500)/600*180 = 45
                    // degrees. Moving the full extent gives ±180, and anything further is clamped.
                    angle.value = MathUtils.clamp(-(position - startPosition) / extent * 180.0f, -180.0f, 180.0f)
                    // Each event launches a new animation of anchor toward the current angle in
                    // scope.
                    Launcher.launch(launchScope, null, AnimateLambda(holder, angle, null, 12.toByte()), 3)
                    // crossed flips between 0 and 1, and onEnd runs once per crossing of 90
                    // degrees in either direction. Going from 80 to 95 calls it; staying above 90
                    // does not.
                    if ((if (Math.abs(angle.value) >= 90.0f) 1 else 0) != crossed) {
                        if (crossed == 0) {
                            crossed = 1
                        } else {
                            crossed = 0
                        }
                        onEnd.invoke()
                    }
                    this.input = pointerScope
                    this.anchorPoint = null
                    this.pinnedItems = keys
                    this.velocityTracker = tracker
                    this.motion = angle
                    this.startAngle = startPosition
                    this.scale = extent
                    this.state = crossed
                    this.phase = 3
                    event = pointerScope.awaitEvent(pass, this)
                    // A suspension breaks out to return the suspend marker. An event available at
                    // once is handled by continue.
                    if (event === suspended) {
                        break
                    }
                    continue
                }
                angle.value = 0.0f
                Launcher.launch(launchScope, null, ResetLambda(holder, null, 2.toByte()), 3)
                return done
            }
            // Release velocity, using the same sign flip and the same division by extent and
            // scaling to 180 as the angle.
            val velocity = -PackedFloats.unpackValue(tracker.velocity(VelocityPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE))) / extent * 180.0f
            // Settles at 90 degrees or more, or at 45 or more when the velocity shares the angle's
            // sign and is at least 400. For example, angle 60 with velocity 500 settles, while
            // angle 60 with velocity -500 does not.
            val settle = Math.abs(angle.value) >= 90.0f
                    || Math.abs(angle.value) >= 45.0f && Math.signum(velocity) == Math.signum(angle.value) && Math.abs(velocity) >= 400.0f
            Launcher.launch(launchScope, null, SettleLambda(settle, this.anchor, angle, animator, null, 1.toByte()), 3)
            return done
        }
        // Reached only when awaitEvent suspended inside the tracking loop.
        return suspended
    }

    companion object Helpers {
        // Mean position of the first two pointers along the x axis (reverse) or the y axis.
        @JvmStatic
        fun averagePosition(list: List<*>, reverse: Boolean): Float {
            val f = if (reverse) {
                java.lang.Float.intBitsToFloat(((list[0] as PointerChange).position shr 32).toInt()) + java.lang.Float.intBitsToFloat(
                    ((list[1] as PointerChange).position shr 32).toInt()
                )
            } else {
                java.lang.Float.intBitsToFloat(((list[0] as PointerChange).position and 4294967295L).toInt()) + java.lang.Float.intBitsToFloat(
                    ((list[1] as PointerChange).position and 4294967295L).toInt()
                )
            }
            // Example: values 100 and 300 give 200. The list needs at least two elements, and only
            // the first two are read.
            return f / 2.0f
        }
    }
}
