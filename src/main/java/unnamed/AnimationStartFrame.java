/*
 * First-frame callback of an animation run. It builds the run's AnimationScope from the initial
 * value and velocity and the animation's d() and e(), with this frame's time as both start time
 * and last-frame time. It steps the scope once and publishes it in lateInitData for
 * AnimationNextFrame.
 */
package unnamed;

import kotlin.Unit;

/** An animation run's first frame: the run's scope starts at this frame's time and takes its first step. */
public final class AnimationStartFrame implements OneArgFunction {
    private final ObjectRef lateInitData;
    private final Object initialValue;
    private final TimedAnimation animation;
    private final AnimVectorBase initialVelocity;
    private final AnimationStateBase state;
    private final float durationScale;
    private final OneArgFunction onUpdate;

    public AnimationStartFrame(ObjectRef lateInitData, Object initialValue, TimedAnimation animation, AnimVectorBase initialVelocity, AnimationStateBase state, float durationScale, OneArgFunction onUpdate) {
        this.lateInitData = lateInitData;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.onUpdate = onUpdate;
    }

    @Override
    public Object b(Object frameTimeNanos) {
        long time = (Long) frameTimeNanos;
        // Cancelling this scope runs AnimationCancelAction, which clears the state's running flag.
        AnimationScope data = new AnimationScope(initialValue, animation.d(), initialVelocity, time, animation.e(), time, new AnimationCancelAction(state, (byte) 0));
        CoverArtUtils.updateAnimationState(data, time, durationScale, animation, state, onUpdate);
        // Published only after the first step, so the next frame callback reads a scope that
        // already holds this frame's values.
        lateInitData.j = data;
        return Unit.INSTANCE;
    }
}
