/*
 * Holds the suspended state of MixedServiceHub.resumeWork; invokeSuspend stores the result, sets
 * label's sign bit and re-enters resumeWork with this continuation.
 */
package unnamed;

public final class HubContinuation extends ContinuationBase {
   public final MixedServiceHub hub;
   public int label;
   public Object result;
   public WorkItem pending;

   public HubContinuation(MixedServiceHub hub, ContinuationBase completion) {
      super(completion);
      this.hub = hub;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so resumeWork can tell it apart from a first call.
      this.label |= -2147483648;
      return this.hub.resumeWork(this);
   }
}
