/*
 * Continuation frame for PathBuilder.process that keeps a token and a label. On resume it stores
 * the result, sets the label's top bit and calls process again with itself.
 */
package unnamed;

public final class PathBuilderContinuation extends ContinuationBase {
   public Token key;
   public Object value;
   public int label;
   public final PathBuilder owner;

   public PathBuilderContinuation(PathBuilder owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
