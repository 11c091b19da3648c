package unnamed;

/** An animation spec that ends (tween, spring), as the item placement animations take. */
public interface FiniteAnimationSpec extends AnimationSpec {
}
