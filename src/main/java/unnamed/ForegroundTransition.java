/*
 * An immutable pair of a timestamp and a foreground flag. equals, hashCode and toString are all
 * built from both fields, so two transitions compare, hash and print alike exactly when both
 * fields match.
 */
package unnamed;

public final class ForegroundTransition {

   public final long timestamp;
   public final boolean foreground;

   public ForegroundTransition(long timestamp, boolean foreground) {
      this.timestamp = timestamp;
      this.foreground = foreground;
   }

   /**
    * Equal only when both timestamp and foreground match.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      // The identity check comes first, so the same instance counts as equal without its fields
      // being read.
      if(this != other) {
         // A null or any other type fails the instanceof test and leaves equal false.
         if(other instanceof ForegroundTransition) {
            ForegroundTransition transition = (ForegroundTransition)other;
            long ownTimestamp = this.timestamp;
            long otherTimestamp = transition.timestamp;
            if(ownTimestamp == otherTimestamp) {
               boolean ownForeground = this.foreground;
               boolean otherForeground = transition.foreground;
               if(ownForeground == otherForeground) {
                  equal = true;
               }
            }
         }
      } else {
         equal = true;
      }

      return equal;
   }

   /**
    * Hashes the same two fields that equals compares, so equal transitions always hash alike.
    */
   @Override
   public final int hashCode() {
      long timestamp = this.timestamp;
      // 31 * hash(timestamp) + hash(foreground). For timestamp 0 and foreground true this is 0 +
      // 1231 = 1231.
      int hash = Long.hashCode(timestamp) * 31;
      boolean foreground = this.foreground;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int foregroundHash = Boolean.hashCode(foreground);
      return hash + foregroundHash;
   }

   @Override
   public final String toString() {
      // Produces for example "Transition(timestamp=5, foreground=true)".
      StringBuilder builder = (new StringBuilder()).append("Transition(timestamp=");
      long timestamp = this.timestamp;
      builder = builder.append(timestamp).append(", foreground=");
      boolean foreground = this.foreground;
      return builder.append(foreground).append(')').toString();
   }
}
