package unnamed;

/** Minified row measure policy type; RowPolicy is the class. */
public interface bz2 extends LayoutPolicy {
}
