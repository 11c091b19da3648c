/*
 * A readable state that can also report whether it is currently active.
 */
package unnamed;

public interface ActiveCheckable extends ReadableState {
   boolean isActive();
}
