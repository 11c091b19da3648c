/*
 * Safety net run from the finalizer when the holder is garbage collected. An unfinished promise of
 * the completer is failed with a message naming the tag. The settable future, unless already
 * marked completed, is set to null.
 */
package unnamed;

import java.io.Serializable;

public final class DeferredHolder {

   public Serializable tag;
   public boolean completed;
   public Settable future;
   public Completer completer;

   @Override
   public final void finalize() {
      Completer completer = this.completer;
      if (completer != null) {
         Promise promise = completer.promise;
         if (!promise.isDone()) {
            promise.completeWith(new Failure("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte) 3));
         }
      }

      if (!this.completed) {
         Settable future = this.future;
         if (future != null) {
            future.setValue(null);
         }
      }
   }
}
