package unnamed;

/** Minified BoxKt: c = the box measure policy (alignment, propagateMinConstraints). */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static Layouts.BoxMeasure c(Object alignment, boolean propagateMinConstraints) {
        return new Layouts.BoxMeasure(alignment, propagateMinConstraints);
    }
}
