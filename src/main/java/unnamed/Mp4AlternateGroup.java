/*
 * Metadata entry holding one MP4 alternate-group id. Equality, hash and text all come from that id
 * alone, and hashCode is the id itself.
 */
package unnamed;

public final class Mp4AlternateGroup implements MetadataEntry {
   public final int groupId;

   public Mp4AlternateGroup(int groupId) {
      this.groupId = groupId;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Mp4AlternateGroup)) {
         return false;
      } else {
         Mp4AlternateGroup other = (Mp4AlternateGroup) obj;
         return this.groupId == other.groupId;
      }
   }

   @Override
   public final int hashCode() {
      return this.groupId;
   }

   @Override
   public final String toString() {
      return "Mp4AlternateGroup: " + this.groupId;
   }
}
