/*
 * Continuation for UpdateRunner.update with fields for a name and a pending item. On resume it
 * stores the result, sets the sign bit of label and calls update again with itself.
 */
package unnamed;

public final class UpdateContinuation extends ContinuationBase {
   public String name;
   public PendingItem item;
   public Object result;
   public int label;
   public final UpdateRunner updater;

   public UpdateContinuation(UpdateRunner updater, ContinuationBase completion) {
      super(completion);
      this.updater = updater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.updater.update(null, this);
   }
}
