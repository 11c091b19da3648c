package unnamed;

/**
 * Compose's AnimationState under its minified names, as the tree's animation engine reads them: j
 * converter, k the value (a snapshot state), l velocity vector, m last frame time, n finished time,
 * o running. An animation run writes them every frame.
 */
public class AnimationStateBase {
    public final TwoWayConverter j;
    public final MutableValueState k;
    public final AnimVectorBase l;
    public long m;
    public long n;
    public boolean o;

    public AnimationStateBase(TwoWayConverter converter, Object initialValue, AnimVector initialVelocity, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        this.j = converter;
        this.k = StateFactory.mutableStateOf(initialValue);
        // the velocity is copied, so the state never shares a vector with the caller
        AnimVectorBase velocity = (AnimVectorBase) ((AnimVector) converter.convertToVector.invoke(initialValue)).newVector();
        if (initialVelocity != null) {
            for (int i = 0; i < velocity.size(); i++) {
                velocity.set(initialVelocity.get(i), i);
            }
        }
        this.l = velocity;
        this.m = lastFrameTimeNanos;
        this.n = finishedTimeNanos;
        this.o = isRunning;
    }

    /** The Kotlin default-arguments form: times unset, not running. */
    public AnimationStateBase(TwoWayConverter converter, Object initialValue, AnimVector initialVelocity, int defaults) {
        this(converter, initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
