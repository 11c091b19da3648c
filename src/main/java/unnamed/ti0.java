package unnamed;

/** Minified kotlinx DistinctFlowImpl as its emitter reads it: k = areEquivalent(old, new). */
public final class ti0 {
    public final r21 k;

    public ti0(r21 k) {
        this.k = k;
    }
}
