package unnamed;

/** Minified marker type of named constants (NamedItem: a name that is also its toString). */
public interface NamedConstant {
}
