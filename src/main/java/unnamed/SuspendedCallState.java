/*
 * Continuation for TaskRunner.runTask. On resume it stores the result, sets the sign bit of label
 * and calls runTask again. A suspension marker is returned as is, and any other value is wrapped
 * in a TaskOutcome.
 */
package unnamed;

public final class SuspendedCallState extends ContinuationBase {
   public Object result;
   public int label;
   public final TaskRunner runner;

   public SuspendedCallState(TaskRunner runner, ContinuationBase completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = TaskRunner.runTask(this.runner, this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return new TaskOutcome(outcome);
   }
}
