package unnamed;

/** Minified row measure policy type; RowPolicy is the class. */
public interface RowPolicyType extends LayoutPolicy {
}
