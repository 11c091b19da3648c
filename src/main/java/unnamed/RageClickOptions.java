/*
 * Stateless value type: every instance equals every other, hashes as Boolean.hashCode(true), and
 * prints enabled=true.
 */
package unnamed;

public final class RageClickOptions {

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RageClickOptions)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "RageClickOptions(enabled=" + true + ")";
   }
}
