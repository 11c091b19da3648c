package unnamed;

public final class ListUtil {

   public static ElementBuffer ensureCapacity(long offset, Object owner) {
      ElementBuffer buffer = (ElementBuffer)UnsafeAccess.getObject(offset, owner);
      // A frozen buffer grows to 10 slots when empty and otherwise doubles, so size 6 becomes
      // 12. Sizes above 2^30 overflow when doubled.
      if(((GrowableElementBuffer)buffer).frozen) {
         GrowableElementBuffer growable = (GrowableElementBuffer)buffer;
         int capacity = growable.size;
         if(capacity == 0) {
            capacity = 10;
         } else {
            capacity *= 2;
         }

         ElementBuffer grown = growable.grow(capacity);
         // The grown buffer is written back into owner at the same offset.
         UnsafeAccess.putObject(owner, offset, grown);
         buffer = grown;
      }

      return buffer;
   }
}
