/*
 * Immutable composite key made of a Context, a DensityConverter, a modification time and a
 * CacheConfig. Two keys are equal only when all four parts match, with the time compared through
 * Colors.equal. hashCode folds the same four parts, so equal keys hash alike.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
   public final Context context;
   public final DensityConverter cache;
   public final long lastModified;
   public final CacheConfig config;

   public CacheKey(Context context, DensityConverter cache, long lastModified, CacheConfig config) {
      this.context = context;
      this.cache = cache;
      this.lastModified = lastModified;
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class right;
         if (other != null) {
            right = other.getClass();
         } else {
            right = null;
         }

         // Only an exact CacheKey class matches; null leaves right as null and fails this check.
         if (!CacheKey.class.equals(right)) {
            return false;
         } else {
            other.getClass();
            CacheKey that = (CacheKey) other;
            if (!KotlinRuntimeHelpers.areEqual(this.context, that.context)) {
               return false;
            } else if (!KotlinRuntimeHelpers.areEqual(this.cache, that.cache)) {
               return false;
            } else {
               long otherModified = that.lastModified;
               int var4 = Color.STABLE;
               return Colors.equal(this.lastModified, otherModified) && this.config.equals(that.config);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      byte var1 = 31;
      int hash = this.context.hashCode();
      int var2 = this.cache.hashCode();
      int var4 = (var2 + hash * var1) * var1;
      int var5 = Color.STABLE;
      // Builds context*31 plus cache, times 31, then mixes in lastModified through
      // TextFormat.mixLong and adds config's hash last, using the same fields that equals
      // compares.
      return this.config.hashCode() + TextFormat.mixLong(var4, var1, this.lastModified);
   }
}
