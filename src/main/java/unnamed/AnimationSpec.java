package unnamed;

/** The tree's animation spec: a float spec that either engine (Animatable or the tree's transitions) can run. */
public interface AnimationSpec extends FloatAnimationSpec {
}
