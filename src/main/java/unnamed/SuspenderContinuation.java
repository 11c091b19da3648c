/*
 * Continuation for Suspender.invokeSuspend. On resume it saves the result, sets label's sign bit
 * as Kotlin's resumed-state marker, and re-enters the owner with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspenderContinuation extends ContinuationBase {

   public Object result;
   public int label;
   public final Suspender owner;

   public SuspenderContinuation(Suspender owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Suspender owner = this.owner;
      return owner.invokeSuspend(null, this);
   }
}
