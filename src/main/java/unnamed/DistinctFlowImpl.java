package unnamed;

/** Minified kotlinx DistinctFlowImpl as its emitter reads it: k = areEquivalent(old, new). */
public final class DistinctFlowImpl {
    public final TwoArgLambda k;

    public DistinctFlowImpl(TwoArgLambda k) {
        this.k = k;
    }
}
