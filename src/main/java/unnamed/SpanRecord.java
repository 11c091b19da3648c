/*
 * Immutable record of two longs and a flag, all set at construction.
 */
package unnamed;

public final class SpanRecord {
   public final long first;
   public final long second;
   public final boolean flag;

   public SpanRecord(long first, long second, boolean flag) {
      this.first = first;
      this.second = second;
      this.flag = flag;
   }
}
