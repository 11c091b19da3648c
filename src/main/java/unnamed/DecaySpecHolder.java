package unnamed;

/** A decay spec that holds the fling calculator its velocities come from. */
public abstract class DecaySpecHolder {
    public FlingCalculator calculator;
}
