package unnamed;

/** Spline-based float decay (Android's fling curve) for a density: its fling calculator. */
public final class SplineDecaySpec extends DecaySpecHolder implements DecayFunction {
    public SplineDecaySpec(DensityConverter density) {
        this.calculator = new FlingCalculator(FlingDefaults.baseValue, density);
    }
}
