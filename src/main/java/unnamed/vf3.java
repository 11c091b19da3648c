package unnamed;

import kotlin.Unit;

/** An animation run's first frame: the run's scope starts at this frame's time and takes its first step. */
public final class vf3 implements d21 {
    private final du2 lateInitData;
    private final Object initialValue;
    private final ae animation;
    private final ke initialVelocity;
    private final fe state;
    private final float durationScale;
    private final d21 onUpdate;

    public vf3(du2 lateInitData, Object initialValue, ae animation, ke initialVelocity, fe state, float durationScale, d21 onUpdate) {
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
        de data = new de(initialValue, animation.d(), initialVelocity, time, animation.e(), time, new wf3(state, (byte) 0));
        CoverArtUtils.updateAnimationState(data, time, durationScale, animation, state, onUpdate);
        lateInitData.j = data;
        return Unit.INSTANCE;
    }
}
