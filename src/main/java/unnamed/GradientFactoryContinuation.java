/*
 * Continuation frame for GradientFactory.runSuspend that keeps a key, an iterator and a label
 * across suspension. On resume it stores the result, sets the label's top bit and calls runSuspend
 * again with itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class GradientFactoryContinuation extends ContinuationBase {
   public Serializable key;
   public Iterator iterator;
   public Object value;
   public int label;
   public final GradientFactory owner;

   public GradientFactoryContinuation(GradientFactory owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspend(null, null, this);
   }
}
