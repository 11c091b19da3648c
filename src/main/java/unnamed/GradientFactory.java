package unnamed;

import java.util.List;

/**
 * Brush.Companion's gradient factories, and a small object type told apart by kind (13: the
 * item-list context key, 24: the request dispatcher). Factory arguments: start, end, Kotlin's
 * default mask (bit 2 start, 4 end; defaults 0 and infinity), colours (boxed Color).
 */
public final class GradientFactory implements kotlin.coroutines.CoroutineContext.Key {
    static final long INFINITE = 0x7F8000007F800000L;

    public final byte kind;

    public GradientFactory(byte kind) {
        this.kind = kind;
    }

    static Gradient vertical(float startY, float endY, int mask, List colors, List stops) {
        float from = (mask & 2) != 0 ? 0.0f : startY;
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new Gradient(colors, stops, Bounds.pack(0.0f, from), Bounds.pack(0.0f, to));
    }

    static Gradient horizontal(float startX, float endX, int mask, List colors) {
        float from = (mask & 2) != 0 ? 0.0f : startX;
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        return new Gradient(colors, null, Bounds.pack(from, 0.0f), Bounds.pack(to, 0.0f));
    }

    public static Gradient verticalGradient(float startY, float endY, int mask, List colors) {
        return vertical(startY, endY, mask, colors, null);
    }

    public static Gradient vertical(float startY, float endY, int mask, List colors) {
        return vertical(startY, endY, mask, colors, null);
    }

    public static Gradient linear(float startY, float endY, int mask, List colors) {
        return vertical(startY, endY, mask, colors, null);
    }

    public static Gradient create(float startY, float endY, int mask, List colors) {
        return vertical(startY, endY, mask, colors, null);
    }

    public static Gradient fromColors(float startY, float endY, int mask, List colors) {
        return vertical(startY, endY, mask, colors, null);
    }

    public static Gradient horizontalGradient(float startX, float endX, int mask, List colors) {
        return horizontal(startX, endX, mask, colors);
    }

    /**
     * Kind 24, the request dispatcher: asks each handler (a suspend function of the key) in turn and
     * answers the first non-null result, or null. A suspended handler resumes through
     * GradientFactoryContinuation, which calls back here with its saved key and iterator.
     */
    public Object runSuspend(Object key, Object handlers, ContinuationBase completion) {
        GradientFactoryContinuation frame;
        Object answer = null;
        if (completion instanceof GradientFactoryContinuation
                && (((GradientFactoryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (GradientFactoryContinuation) completion;
            frame.label &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.value);
            answer = frame.value;
        } else {
            frame = new GradientFactoryContinuation(this, completion);
            frame.key = (java.io.Serializable) key;
            frame.iterator = ((Iterable) handlers).iterator();
        }
        while (answer == null && frame.iterator.hasNext()) {
            frame.label = 1;
            answer = ((kotlin.jvm.functions.Function2) frame.iterator.next()).invoke(frame.key, frame);
            if (answer == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return answer;
            }
        }
        return answer;
    }
}
