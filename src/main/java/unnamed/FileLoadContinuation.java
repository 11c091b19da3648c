/*
 * Continuation for UiHelpers.loadFile: on resume it stores the result, sets the sign bit of label,
 * and calls loadFile again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.File;

public final class FileLoadContinuation extends ContinuationBase {
   public File file;
   public Object result;
   public int label;

   public FileLoadContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return UiHelpers.loadFile(null, null, this);
   }
}
