package unnamed;

/** The animated angle of a two-finger turn gesture (an Animatable of a float). */
public final class AnimatableHolder extends AnimatedValue {
    public AnimatableHolder(Object initialValue) {
        super(initialValue);
    }
}
