/*
 * An immutable pair of done and total counts with value equality, a combined hash and a
 * Progress(done=…, total=…) text form.
 */
package unnamed;

public final class Progress {
   public final int done;
   public final int total;

   public Progress(int done, int total) {
      this.done = done;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Progress)) {
         return false;
      } else {
         Progress progress = (Progress) other;
         if (this.done != progress.done) {
            return false;
         } else {
            return this.total == progress.total;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplies done by 31 and adds total, so for example (1, 2) hashes to 33.
      return Integer.hashCode(this.done) * 31 + Integer.hashCode(this.total);
   }

   @Override
   public final String toString() {
      return TextJoin.join("Progress(done=", this.done, ", total=", this.total, ")");
   }
}
