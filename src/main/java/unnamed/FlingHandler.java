package unnamed;

/** The default fling behaviour: flings decay with its spec. */
public final class FlingHandler {
    public final DecaySpec decay;

    public FlingHandler(DecaySpec decay) {
        this.decay = decay;
    }
}
