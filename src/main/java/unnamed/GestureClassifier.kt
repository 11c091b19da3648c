/*
 * Decides what kind of press is in progress by watching a press tracker for up to 80 ms.
 */
package unnamed

object GestureClassifier {
    @JvmField
    val tapDetector = ShapeDefinition(TapDetectorConfig(5), 1)

    @JvmStatic
    suspend fun classifyGesture(
        delayer: GestureScope,
        pressTarget: PressTracker?,
    ): PressKind {
        pressTarget ?: return PressKind.HELD

        val result = delayer.runWithTimeout(80L, PressWatchBlock(pressTarget, null, 1)) as Boolean?

        return when {
            // Cancellation outranks a true result, and a null result with no cancellation counts
            // as held.
            pressTarget.cancelled || result == false -> PressKind.GESTURE
            result == true -> PressKind.TAPPED
            else -> PressKind.HELD
        }
    }
}
