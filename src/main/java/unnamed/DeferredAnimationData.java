package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * A deferred animation's data (Compose's DeferredAnimationData): the transition's animated value,
 * the spec per segment and the target per state, brought up to date on every read.
 */
public final class DeferredAnimationData implements AnimationHandle {
    public final LazyResolverCache cache;
    public final TransitionAnimationState animation;
    public Callback transitionSpec;
    public Callback targetValueByState;
    /** A target given by the caller instead of targetValueByState's (null = none). */
    public Object targetOverride;
    /** The velocity a new animation starts with (null = the current one). */
    public AnimVector initialVelocity;

    public DeferredAnimationData(LazyResolverCache cache, TransitionAnimationState animation, Callback transitionSpec, Callback targetValueByState) {
        this.cache = cache;
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = targetValueByState;
    }

    public void updateAnimationStates(StateSegment segment, Object target, AnimVector velocity) {
        targetOverride = target;
        initialVelocity = velocity;
        Object targetValue = target != null ? target : targetValueByState.invoke(segment.getTargetState());
        AnimationSpec spec = (AnimationSpec) transitionSpec.invoke(segment);
        if (velocity != null) {
            for (int i = 0; i < velocity.size(); i++) {
                animation.velocity.set(velocity.get(i), i);
            }
        }
        if (cache.source.isSeeking()) {
            animation.updateInitialAndTargetValue(targetValueByState.invoke(segment.getInitialState()), targetValue, spec);
        } else {
            animation.updateTargetValue(targetValue, spec);
        }
    }

    @Override
    public Object getValue() {
        updateAnimationStates(cache.source.getSegment(), targetOverride, null);
        return animation.getValue();
    }
}
