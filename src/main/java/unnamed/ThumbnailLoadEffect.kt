package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A found cover's thumbnail effect (kind 1, TrackInfoCard): loads the image and puts it into the card's bitmap state. */
class ThumbnailLoadEffect(
    private val loadImage: TwoArgLambda,
    private val bitmapState: SettableState,
    private val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : TwoArgLambda {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (CoroutineScope) -> Unit = { scope ->
        bitmapState.setValue((loadImage as suspend (Any?) -> Any?)(scope))
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(first, second)
}
