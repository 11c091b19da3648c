package unnamed;

/** Minified measure policy type. */
public interface BoxLayoutPolicy extends LayoutPolicy {
}
