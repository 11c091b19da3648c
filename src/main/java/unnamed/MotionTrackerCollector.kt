package unnamed

/**
 * Tracks a gesture made with three pointers. After the first down event it waits until at least three
 * pointers are pressed, remembers the first three of them together with their average position, and then
 * consumes every pointer change while comparing the current average position of the remembered pointers
 * with that starting point. The first movement larger than a fifth of the area's width invokes one of the
 * callbacks, once per gesture. The gesture ends as soon as no pointer is pressed anymore.
 *
 * @property leftChannel Invoked for a horizontal movement, with 1 for rightward and -1 for leftward.
 * @property rightChannel Invoked for a vertical movement, with 1 for upward and -1 for downward.
 *
 */
internal class MotionTrackerCollector(
    internal val leftChannel: Callback,
    internal val rightChannel: Callback) {

    /**
     * Waits for the first down event and then reads pointer events until no pointer is pressed.
     *
     * @param newMapper The pointer input scope the events are read from.
     */
    suspend fun collect(newMapper: PointerEventScope) {
        newMapper.awaitFirstDown(false, PointerPass.Initial)
        var pointerMapper: List<PointerId>? = null
        // Packed float coordinates of the starting center point
        var offsetSetter: Long = 0L
        var monitoringCounter: Int = 0
        while (true) {
            val event = newMapper.awaitPointerEvent(PointerPass.Initial)
            val pressedPointers = event.pointers.filter {
                it.isDown
            }
            // Ends the gesture, also when three pointers were never pressed together.
            if (pressedPointers.isEmpty()) return

            // The remembered pointers and start center are fixed once per gesture; pointers beyond
            // the first three never count.
            if (pointerMapper == null && pressedPointers.size >= 3) {
                val trackedIds = pressedPointers.take(3).map { PointerId(it.id) }
                val centerX = pressedPointers.take(3).map { Float.fromBits((it.position shr 32).toInt()) }.average().toFloat()
                val centerY = pressedPointers.take(3).map { Float.fromBits((it.position and 0xffffffffL).toInt()) }.average().toFloat()
                offsetSetter = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                pointerMapper = trackedIds
            }
            if (pointerMapper != null) {
                // Once three pointers were seen, every change is consumed until the gesture ends,
                // also after the callback fired.
                event.pointers.forEach {
                    it.consume()
                }
                val scopeSetterState = pointerMapper.mapNotNull { pointerId ->
                    pressedPointers.find {
                        PointerId.isSameId(it.id,
                            pointerId.value)
                    }?.let {
                        AlphaUtil(it.position)
                    }
                }
                // Needs at least two remembered pointers still pressed; monitoringCounter stays 1
                // after a callback, so a gesture fires only once.
                if (scopeSetterState.size >= 2 && monitoringCounter == 0) {
                    val deltaX = scopeSetterState.map {
                        Float.fromBits((it.packedValue shr 32).toInt())
                    }.average()
                        .toFloat() - Float.fromBits((offsetSetter shr 32).toInt())
                    val deltaY = scopeSetterState.map {
                        Float.fromBits((it.packedValue and 0xffffffffL).toInt())
                    }.average()
                        .toFloat() - Float.fromBits((offsetSetter and 0xffffffffL).toInt())
                    // Ties go to the horizontal branch, and both axes use a fifth of the width as
                    // threshold: with width 1000 a move must exceed 200, so deltaX 250 with deltaY
                    // 100 invokes leftChannel with 1.
                    if (Math.abs(deltaX) >= Math.abs(deltaY) &&
                        Math.abs(deltaX) > newMapper.size.width * 0.2f
                    ) {
                        leftChannel.invoke(if (deltaX > 0f) 1 else -1)
                        monitoringCounter = 1
                    } else if (Math.abs(deltaY) > Math.abs(deltaX) &&
                        Math.abs(deltaY) > newMapper.size.width * 0.2f
                    ) {
                        // Screen y grows downward, so a negative deltaY, an upward movement,
                        // passes 1.
                        rightChannel.invoke(if (deltaY < 0f) 1 else -1)
                        monitoringCounter = 1
                    }
                }
            }
        }
    }
}
