package unnamed;

/** A Row's measure policy under the name MaintenanceBenchScreen uses (RowPolicy is the class). */
public interface RowLayoutPolicy extends NodeMeasurePolicy {
}
