package unnamed;

/** A spec for how content moves (a finite animation spec). */
public interface MotionSpec extends FiniteAnimationSpec {
}
