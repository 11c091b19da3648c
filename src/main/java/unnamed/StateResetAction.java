/*
 * Action that clears one MutableState to null and then stores a captured LibraryTape in another.
 * Every kind, 0 to 2 and the default, runs these same two writes in the same order, so kind only
 * tells instances apart.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction implements Action {
   public final byte kind;
   public final LibraryTape message;
   public final MutableState clearedState;
   public final MutableState targetState;

   public StateResetAction(LibraryTape message, MutableState clearedState, MutableState targetState, byte kind) {
      this.kind = kind;
      this.message = message;
      this.clearedState = clearedState;
      this.targetState = targetState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState targetState = this.targetState;
      MutableState clearedState = this.clearedState;
      LibraryTape message = this.message;
      switch (kind) {
         case 0:
            // clearedState is written before targetState, so any reaction to the new message runs
            // after the old value is gone.
            clearedState.setValue(null);
            targetState.setValue(message);
            return unit;
         case 1:
            clearedState.setValue(null);
            targetState.setValue(message);
            return unit;
         case 2:
            clearedState.setValue(null);
            targetState.setValue(message);
            return unit;
         default:
            clearedState.setValue(null);
            targetState.setValue(message);
            return unit;
      }
   }
}
