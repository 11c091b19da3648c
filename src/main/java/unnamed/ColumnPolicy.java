package unnamed;

/** A Column's measure policy (the first commit's ColumnMeasurePolicy is the class). */
public interface ColumnPolicy extends NodeMeasurePolicy {
}
