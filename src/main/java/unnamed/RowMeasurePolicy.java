package unnamed;

/** A Row's measure policy (RowPolicy is the class). */
public interface RowMeasurePolicy extends NodeMeasurePolicy {
}
