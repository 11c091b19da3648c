/*
 * Holds the suspended state of OperationRunner.run, with spilled values, an index, a count and an
 * AccessLock. invokeSuspend stores the result, sets label's sign bit to mark a resumption and
 * re-enters run with null for both arguments and this continuation.
 */
package unnamed;

public final class OperationContinuation extends ContinuationBase {
   public Object spilledValue;
   public AccessLock lock;
   public int spilledIndex;
   public int spilledCount;
   public Object result;
   public int label;
   public final OperationRunner runner;

   public OperationContinuation(OperationRunner runner, ContinuationBase completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.runner.run(null, null, this);
   }
}
