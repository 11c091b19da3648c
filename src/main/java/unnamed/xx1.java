package unnamed;

/** Minified measure policy type. */
public interface xx1 extends LayoutPolicy {
}
