package unnamed;

/** Minified: a size option button of a selector. */
public interface SizeOptionButton {
}
