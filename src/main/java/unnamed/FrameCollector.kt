package unnamed

import kotlin.coroutines.CoroutineContext

/** A frame clock in a coroutine context (compose's MonotonicFrameClock): collectFrames runs action on the next frame. */
interface FrameCollector : CoroutineContext.Element {
    suspend fun collectFrames(action: Action): Any?

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameCollector>
}
