package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Minified kotlinx flow helpers (the undispatched context collector of GuardedEmitter kind 4), handed on
 * to kotlinx's own: threadContextElements, withContextUndispatched. The continuation is taken as
 * Object so that Kotlin callers pass it by hand.
 */
public final class FlowContextOps {
    private FlowContextOps() {
    }

    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Object continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, (Continuation) continuation);
    }

    /** Image(bitmap, modifier): the bitmap drawn to fill the node (CoverArtUtils' thumbnails). */
    public static void image(Object bitmap, Object modifier, Object composer, int changed) {
        DrawUtils.image(bitmap, modifier, composer, changed);
    }
}
