/*
 * Wraps a ValueMap whose slots hold either a single value or a Bucket of values. removeLastValue
 * pops the last value stored under the null key. collectValues flattens every occupied slot into
 * one new Bucket.
 */
package unnamed;

public final class MultiValueMap {
   public final ValueMap map;

   public MultiValueMap(ValueMap map) {
      this.map = map;
   }

   /**
    * From a Bucket it removes and returns the last item. The key is dropped when the bucket
    * becomes empty, and a bucket left with one item is replaced by that item. A plain value is
    * removed and returned. A missing key gives null, and an empty Bucket goes to Logs.fail and
    * gives null.
    */
   public static final Object removeLastValue(ValueMap var0) {
      Object var1 = var0.get(null);
      if (var1 == null) {
         return null;
      } else if (var1 instanceof Bucket) {
         Bucket var4 = (Bucket)var1;
         if (!var4.isEmpty()) {
            int var2 = var4.size - 1;
            Object last = var4.get(var2);
            var4.removeAt(var2);
            last.getClass();
            if (var4.isEmpty()) {
               var0.remove(null);
            }

            // a single remaining value is stored on its own again
            if (var4.size == 1) {
               var0.put(null, var4.first());
            }

            return last;
         } else {
            Logs.fail("List is empty.");
            return null;
         }
      } else {
         var0.remove(null);
         return var1;
      }
   }

   public static final Bucket collectValues(ValueMap var0) {
      // An empty map returns the shared EmptyHolder.EMPTY bucket, not a new one.
      if (var0.isEmpty()) {
         Bucket var1 = EmptyHolder.EMPTY;
         var1.getClass();
         return var1;
      } else {
         Bucket var3 = new Bucket();
         Object[] var6 = var0.values;
         long[] var5 = var0.controls;
         // Each control word covers 8 slots, one byte per slot, and a slot counts as occupied when
         // its byte is below 128.
         int var4 = var5.length - 2;
         if (var4 >= 0) {
            int var1 = 0;
            while (true) {
               long var7 = var5[var1];
               // skip control groups without any occupied slot
               if ((~var7 << 7 & var7 & 0x8080808080808080L) != -9187201950435737472L) {
                  // For any group before the last, var1 - var4 is negative, its complement is
                  // non-negative and the shift gives 0, so all 8 slots are scanned. At the last
                  // group the shift gives 1, so 7 slots are scanned and the loop returns right
                  // after.
                  int var2 = 8 - (~(var1 - var4) >>> 31);

                  for(int var8 = 0; var8 < var2; ++var8) {
                     if ((255L & var7) < 128L) {
                        Object var9 = var6[(var1 << 3) + var8];
                        if (var9 instanceof Bucket) {
                           var3.addAll((Bucket)var9);
                        } else {
                           var9.getClass();
                           var3.add(var9);
                        }
                     }

                     var7 >>= 8;
                  }

                  if (var2 != 8) {
                     return var3;
                  }
               }

               if (var1 == var4) {
                  return var3;
               }

               ++var1;
            }
         }

         return var3;
      }
   }

   @Override
   public final boolean equals(Object var1) {
      return var1 instanceof MultiValueMap && this.map.equals(((MultiValueMap)var1).map);
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiValueMap(map=" + this.map + ")";
   }
}
