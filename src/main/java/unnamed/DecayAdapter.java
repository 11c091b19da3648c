package unnamed;

/** A vectorized decay's per-dimension spec: shares the float decay's fling calculator (kind 6). */
public final class DecayAdapter extends DecaySpecHolder {
    public final DecayFunction spec;

    public DecayAdapter(DecayFunction spec, int kind) {
        this.spec = spec;
        this.calculator = ((DecaySpecHolder) spec).calculator;
    }
}
