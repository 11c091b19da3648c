package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI's PointerInputEventHandler (the suspend block of Modifier.pointerInput).
 * invoke runs the handler in the node's pointer scope (an unnamed.PointerEventScope) and returns
 * the result or COROUTINE_SUSPENDED, as compiled suspend functions do.
 */
public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation continuation);
}
