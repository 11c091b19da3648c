/*
 * Frame callback for each frame after the first. It reads the scope that AnimationStartFrame
 * stored in lateInitData.j and steps the run to this frame's time, passing the same duration
 * scale, animation, state and update callback.
 */
package unnamed;

import kotlin.Unit;

/** A later frame of an animation run: one more step of the run's scope. */
public final class AnimationNextFrame implements OneArgFunction {
    private final ObjectRef lateInitData;
    private final float durationScale;
    private final TimedAnimation animation;
    private final AnimationStateBase state;
    private final OneArgFunction onUpdate;

    public AnimationNextFrame(ObjectRef lateInitData, float durationScale, TimedAnimation animation, AnimationStateBase state, OneArgFunction onUpdate) {
        this.lateInitData = lateInitData;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.onUpdate = onUpdate;
    }

    @Override
    public Object b(Object frameTimeNanos) {
        // lateInitData.j is set only by the first-frame callback, so this must run after that
        // callback.
        CoverArtUtils.updateAnimationState((AnimationScope) lateInitData.j, (Long) frameTimeNanos, durationScale, animation, state, onUpdate);
        return Unit.INSTANCE;
    }
}
