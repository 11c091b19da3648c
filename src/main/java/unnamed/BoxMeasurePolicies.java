package unnamed;

/** BoxKt: boxMeasurePolicy = the box measure policy (alignment, propagateMinConstraints). */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static Layouts.BoxMeasure boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new Layouts.BoxMeasure(alignment, propagateMinConstraints);
    }
}
