package unnamed

/**
 * ComponentHub.animateBy's run (kind 16): the hub's offset state (an AnimState, set to the nudge
 * still to go) springs back to 0 frame by frame on the coroutine's frame clock.
 */
class ScrollTask(private val hub: ComponentHub, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val state = hub.secondary as AnimState
        val from = (state.k.value as Number).toFloat()
        val spring = LayoutDefaults.spring(1f, 1500f, null, 4)
        SuspendAnimation.animate(state, TargetBasedAnimation(spring, Converters.FLOAT, from, 0f, state.l), Long.MIN_VALUE, OneArgFunction { Unit })
        return Unit
    }
}
