/*
 * Immutable pair with value equality. Components are compared with Objects.equals, so nulls are
 * allowed, and toString prints (first, second).
 */
package unnamed;

public class PairHolder implements java.io.Serializable {
   public final Object first;
   public final Object second;

   public PairHolder(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   // Value semantics as kotlin.Pair: CollectionOps.toSet drops equal pairs.
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // instanceof also accepts subclasses, so a subclass instance with equal components counts as
      // equal.
      if (!(other instanceof PairHolder)) {
         return false;
      }
      PairHolder pair = (PairHolder) other;
      return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
   }

   @Override
   public int hashCode() {
      // Null components hash to 0, so (null, null) hashes to 0 and ("a", null) hashes to
      // "a".hashCode() * 31.
      return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
   }

   @Override
   public String toString() {
      return "(" + first + ", " + second + ")";
   }
}
