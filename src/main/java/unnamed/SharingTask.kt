package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * stateIn's sharing coroutine (UiHelpers.stateInScope): feeds state from upstream. Eagerly collects at
 * once; any other policy follows its commands on the state's subscriber count, and a stop with reset
 * puts initial back.
 */
class SharingTask(
    private val policy: SharingStarted,
    private val upstream: Flow<*>,
    private val state: MutableStateFlow<Any?>,
    private val initial: Any?,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (CoroutineScope) -> Unit = {
        if (policy == SharingStarted.Eagerly) {
            upstream.collect { state.value = it }
        } else {
            policy.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect { value -> state.value = value }
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initial
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
