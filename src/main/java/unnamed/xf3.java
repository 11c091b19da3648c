package unnamed;

import kotlin.Unit;

/** A later frame of an animation run: one more step of the run's scope. */
public final class xf3 implements d21 {
    private final du2 lateInitData;
    private final float durationScale;
    private final ae animation;
    private final fe state;
    private final d21 onUpdate;

    public xf3(du2 lateInitData, float durationScale, ae animation, fe state, d21 onUpdate) {
        this.lateInitData = lateInitData;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.onUpdate = onUpdate;
    }

    @Override
    public Object b(Object frameTimeNanos) {
        CoverArtUtils.updateAnimationState((de) lateInitData.j, (Long) frameTimeNanos, durationScale, animation, state, onUpdate);
        return Unit.INSTANCE;
    }
}
