package unnamed;

/** A float decay spec (compose FloatDecayAnimationSpec); the tree reads it only through its fling calculator. */
public interface DecayFunction {
}
