package unnamed;

/** A Box's measure policy (ui's Layouts.BoxMeasure is the class). */
public interface BoxPolicy extends BoxLayoutPolicy {
}
