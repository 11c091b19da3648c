/*
 * Collects CacheEntry objects keyed by the first value of each entry's key array. merge joins all
 * entries into one by concatenating each kind of array in the map's iteration order. The kind byte
 * chooses the map's ordering when the cache is built and also chooses the toString format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class KeyedCache {
   /**
    * Kind 2 gives access order and every other kind gives insertion order. Only kind 0 gets the
    * custom text form.
    */
   public final byte kind;
   public final LinkedHashMap entries;

   public KeyedCache(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.entries = new LinkedHashMap();
            return;
         case 2:
            // Initial capacity 0, load factor 0.75 and access order true, so reading an entry
            // moves it to the end of iteration and changes the order used by merge.
            this.entries = new LinkedHashMap(0, 0.75F, true);
            return;
         case 3:
            this.entries = new LinkedHashMap();
            return;
         default:
            this.entries = new LinkedHashMap();
            return;
      }
   }

   /**
    * Joins the two numbers and the suffix with hyphens, so 3, 7 and "a" become 3-7-a.
    */
   public static String makeKey(int first, int second, String suffix) {
      StringBuilder builder = new StringBuilder();
      builder.append(first);
      builder.append('-');
      builder.append(second);
      builder.append('-');
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * An entry with an empty key array is dropped. For entries that share a first key, the first
    * one stored is kept and later ones are ignored.
    */
   public void put(CacheEntry entry) {
      long[] keys = entry.keys;
      if (keys.length > 0) {
         Long firstKey = keys[0];
         Map entries = this.entries;
         if (!entries.containsKey(firstKey)) {
            entries.put(entry.keys[0], entry);
         }
      }
   }

   /**
    * Walks the entries once and fills four parallel lists, so every merged array keeps the same
    * entry order.
    */
   public CacheEntry merge() {
      ArrayList intArrays = new ArrayList();
      ArrayList primaryArrays = new ArrayList();
      ArrayList secondaryArrays = new ArrayList();
      ArrayList keyArrays = new ArrayList();
      for (CacheEntry entry : (Collection<CacheEntry>) this.entries.values()) {
         intArrays.add(entry.ints);
         primaryArrays.add(entry.primaryLongs);
         secondaryArrays.add(entry.secondaryLongs);
         keyArrays.add(entry.keys);
      }

      int[][] ints = (int[][]) intArrays.toArray(new int[intArrays.size()][]);
      long total = 0L;
      for (int[] array : ints) {
         total += (long) array.length;
      }

      // The lengths are summed as a long, and the cast back to int differs from the sum exactly
      // when the total would not fit in an int, which is what the check tests.
      int length = (int) total;
      Checks.checkArgument(total == length, "the total number of elements (%s) in the arrays must fit in an int", total);
      int[] mergedInts = new int[length];
      int offset = 0;
      for (int[] array : ints) {
         System.arraycopy(array, 0, mergedInts, offset, array.length);
         offset += array.length;
      }

      long[] primary = PlayerUiHelpers.concatLongArrays((long[][]) primaryArrays.toArray(new long[primaryArrays.size()][]));
      long[] secondary = PlayerUiHelpers.concatLongArrays((long[][]) secondaryArrays.toArray(new long[secondaryArrays.size()][]));
      long[] keys = PlayerUiHelpers.concatLongArrays((long[][]) keyArrays.toArray(new long[keyArrays.size()][]));
      return new CacheEntry(mergedInts, primary, secondary, keys);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         // Prints the simple class name, or a fixed fallback name when none is available, then the
         // hash code in base 16 and a copy of the keys, e.g. Name@1a2b(keys=[5, 9]).
         case 0: {
            String simpleName = KClassLookup.of(KeyedCache.class).simpleName();
            String name = simpleName == null ? "ViewModelStore" : simpleName;
            int hashCode = hashCode();
            UiHelpers.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            Set keys = CollectionUtils.toSet((Iterable) this.entries.keySet());
            return new StringBuilder(name).append("@").append(hex).append("(keys=").append(keys).append(")").toString();
         }
         default:
            return super.toString();
      }
   }
}
