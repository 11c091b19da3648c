/*
 * Maps any input object to a Resolved that wraps the implementation's result.
 */
package unnamed;

public interface Resolver {
    Resolved resolve(Object input);
}
