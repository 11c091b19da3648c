package unnamed;

/** Measurable under the name some policies use. */
public interface MeasurableChild extends Measurable {
}
