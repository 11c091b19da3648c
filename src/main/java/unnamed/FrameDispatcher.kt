/*
 * Supplies frame callbacks to suspended callers in one of three ways, picked by kind at
 * construction: through a choreographer that may share a UI dispatcher's batched callback, through
 * a callback registry fed by an Invocable, or by waiting on a latch and then delegating to another
 * frame collector. Each suspending path builds a cancellable waiter, registers the frame request,
 * attaches a cancellation handler so an abandoned wait is unhooked, and then returns the waiter's
 * result. The context methods treat every instance as a single element, whatever its kind.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FrameDispatcher : FrameCollector {
    /**
     * Selects the constructor's mode: 0 for a choreographer with a dispatcher, 1 for an Invocable
     * with a registry, and 2 for a wrapped collector gated by a latch; collectFrames casts source
     * and state according to this value.
     */
    val kind: Byte
    val source: Any?
    val state: Any?

    constructor(source: FrameCollector) {
        this.kind = 2
        this.source = source
        this.state = FrameLatch(4)
    }
    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        this.kind = 0
        this.source = choreographer
        this.state = dispatcher
    }
    constructor(source: Invocable) {
        this.kind = 1
        this.source = source
        this.state = FrameCallbackRegistry()
    }

    override suspend fun collectFrames(action: Action): Any? {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = state as UiDispatcher
                return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val waiter = CancellableWaiter(1, uCont.intercepted())
                    waiter.initCancellability()
                    val callback = FrameRequest(waiter, action)
                    // Requests for the dispatcher's own choreographer join its pending list, so
                    // any number of them share a single postFrameCallback; frameScheduled is set
                    // under the lock, so only the first request made while it is false posts the
                    // shared callback.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        waiter.invokeOnCancellation(CancelHandler(dispatcher, callback, 1))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        // Here the request was posted straight to the source choreographer, so the
                        // cancellation handler is built with this instance instead of the UI
                        // dispatcher.
                        waiter.invokeOnCancellation(CancelHandler(this, callback, 2))
                    }
                    waiter.result()
                }
            }
            1 -> {
                return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val waiter = CancellableWaiter(1, uCont.intercepted())
                    waiter.initCancellability()
                    val registry = state as FrameCallbackRegistry
                    val request = FrameRequest()
                    request.continuation = waiter
                    request.onFrame = action
                    val handle = registry.register(request, source as Invocable)
                    waiter.invokeOnCancellation(DisposeHandler(handle, 3))
                    waiter.result()
                }
            }
            else -> {
                // wait until the latch is open before asking the wrapped clock for a frame
                val latch = state as FrameLatch
                // isOpen is read under the latch lock; when the latch is already open, the caller
                // skips suspension and goes straight to the wrapped collector.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                        val waiter = CancellableWaiter(1, uCont.intercepted())
                        waiter.initCancellability()
                        synchronized(latch.lock) {
                            (latch.waiters as ArrayList<Any?>).add(waiter)
                        }
                        waiter.invokeOnCancellation(CancelHandler(latch, waiter, 7))
                        waiter.result()
                    }
                }
                return (source as FrameCollector).collectFrames(action)
            }
        }
    }

    override fun plus(context: ExecutionContext): ExecutionContext {
        when (kind.toInt()) {
            0 -> return ContextDefaults.plus(this, context)
            1 -> return ContextDefaults.plus(this, context)
            else -> return ContextDefaults.plus(this, context)
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        when (kind.toInt()) {
            0 -> return ContextDefaults.get(this, key)
            1 -> return ContextDefaults.get(this, key)
            else -> return ContextDefaults.get(this, key)
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        when (kind.toInt()) {
            // fold visits only this instance, e.g. fold(0) { n, _ -> n + 1 } gives 1.
            0 -> return operation(initial, this)
            1 -> return operation(initial, this)
            else -> return operation(initial, this)
        }
    }

    override fun minusKey(key: ContextKey): ExecutionContext {
        when (kind.toInt()) {
            0 -> return ContextDefaults.minusKey(this, key)
            1 -> return ContextDefaults.minusKey(this, key)
            else -> return ContextDefaults.minusKey(this, key)
        }
    }
}
