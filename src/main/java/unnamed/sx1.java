package unnamed;

/** Measurable under the name some policies use. */
public interface sx1 extends Measurable {
}
