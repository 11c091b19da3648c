package unnamed;

/** An animation's timing (a tween: duration, delay, easing); anim's TimingSpec is one. */
public interface Timing {
}
