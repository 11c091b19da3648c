package unnamed;

/** KFunction (minified name): what a bound method reference (ActivityReference) is seen as before its call type. */
public interface KFunction {
}
