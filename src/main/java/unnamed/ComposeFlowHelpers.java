package unnamed;

/**
 * A minified facade of package-level helpers: fromArgb/pack build colours, text is Text, o makes a shared
 * flow, coroutineScope runs a block in a child coroutine scope, X/w clear a shared-flow buffer slot.
 */
public final class ComposeFlowHelpers {
    /** The empty-slot marker of a shared flow's buffer. */
    public static final Object noValue = new Object();

    public static long fromArgb(long argb) {
        return Color.fromArgb(argb);
    }

    /** A colour from components in the given space (alpha fourth). */
    public static long pack(float r, float g, float b, float alpha, ColorSpace space) {
        return Color.pack(r, g, b, alpha, space.id);
    }

    /** Text(...) (see ColorUtils.text). */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object autoSize, Object composer, int changed, int defaults) {
        ColorUtils.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, defaults);
    }

    /** MutableSharedFlow(extraBufferCapacity, overflow); bit 0 of the mask: replay defaulted (0). */
    public static SharedFlowBridge mutableSharedFlow(int extraBufferCapacity, int defaults, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return new SharedFlowBridge(0, extraBufferCapacity, overflow);
    }

    /** coroutineScope(block): runs the block in a child scope and returns its result. */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Stores value at index in a power-of-two ring buffer. */
    public static void setBufferAt(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }

    /** collectAsState(stateFlow). */
    public static MutableValueState collectAsState(Object stateFlow, Object composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) stateFlow, composer);
    }

    /** collectAsState(flow, initial). */
    public static MutableValueState collectAsState(Object flow, Object initial, Object composer, int changed) {
        return Effects.collectAsState((kotlinx.coroutines.flow.Flow) flow, initial, composer);
    }
}
