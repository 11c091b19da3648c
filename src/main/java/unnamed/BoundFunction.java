package unnamed;

/** Another name of a method reference (FunctionRef implements it). */
public interface BoundFunction {
}
