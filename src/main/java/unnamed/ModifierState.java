/*
 * Mutable modifier state: an optional job handle, an enabled flag, and an action that starts as
 * its own default ActionHolder.
 */
package unnamed;

public final class ModifierState {

   public KotlinxJob handler;
   public boolean enabled;
   public final ActionHolder defaultAction = new ActionHolder((byte)4);
   public final ActionHolder action;

   public ModifierState() {
      ActionHolder defaultAction = this.defaultAction;
      this.action = defaultAction;
   }
}
