package unnamed;

/** Measurable under the name some policies use. */
public interface PolicyMeasurable extends Measurable {
    /** measure under its minified name. */
    default PlacedChild e(long constraints) {
        return measure(constraints);
    }
}
