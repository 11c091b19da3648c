package unnamed;

/**
 * Pairs two values of any type, and either may be null.
 */
public final class PairHolder {
   public final Object first;
   public final Object second;

   public PairHolder(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
