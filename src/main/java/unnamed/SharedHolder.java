/*
 * Holds one SharedState, created in the constructor and never replaced.
 */
package unnamed;

public final class SharedHolder {
   public final SharedState state;

   public SharedHolder() {
      this.state = new SharedState();
   }
}
