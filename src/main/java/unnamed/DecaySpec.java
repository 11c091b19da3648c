package unnamed;

/** A decay animation spec over a float decay (compose DecayAnimationSpecImpl). */
public final class DecaySpec {
    public final DecayFunction spec;

    public DecaySpec(DecayFunction spec) {
        this.spec = spec;
    }
}
