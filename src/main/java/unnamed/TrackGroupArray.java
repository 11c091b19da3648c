/*
 * An immutable list of track groups with a cached hash and a shared empty instance. Construction
 * copies the groups and checks them pairwise for duplicates, logging an error for each equal pair
 * without rejecting the array. Equality, hashing and text all follow the group list.
 */
package unnamed;

public final class TrackGroupArray {
   public final ImmutableArrayList trackGroups;
   public final int length;
   public int hashCodeCache;
   public static final TrackGroupArray EMPTY;
   public static final String FIELD_TRACK_GROUPS;

   static {
      TrackGroupArray empty = new TrackGroupArray();
      EMPTY = empty;
      String deviceInfo = Util.DEVICE_INFO;
      // The key is the base-36 text of 0, which is "0".
      FIELD_TRACK_GROUPS = Integer.toString(0, 36);
   }

   public TrackGroupArray(TrackGroup... trackGroups) {
      this.trackGroups = ImmutableLists.copyOf(trackGroups);
      this.length = trackGroups.length;
      this.verifyCorrectness();
   }

   private void verifyCorrectness() {
      // Each pair is compared once, so n groups cost n(n-1)/2 checks; three groups give three
      // comparisons.
      for(int i = 0; i < this.trackGroups.size; ++i) {
         for(int j = i + 1; j < this.trackGroups.size; ++j) {
            if (((TrackGroup)this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
               StringBuilder message = new StringBuilder();
               message.append("");
               message.append("Multiple identical TrackGroups added to one TrackGroupArray.");
               KotlinRuntimeHelpers.logError("TrackGroupArray", "", new IllegalArgumentException(message.toString()));
            }
         }
      }

   }

   public TrackGroup getTrackGroup(int index) {
      return (TrackGroup)this.trackGroups.get(index);
   }

   public int indexOf(TrackGroup group) {
      int index = this.trackGroups.indexOf(group);
      if (index >= 0) {
         return index;
      }

      // A group that is not found yields -1.
      return -1;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TrackGroupArray.class == other.getClass()) {
         TrackGroupArray array = (TrackGroupArray)other;
         // Both the lengths and the group lists must be equal.
         if (this.length != array.length || !this.trackGroups.equals(array.trackGroups)) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.hashCodeCache;
      // Zero marks the cache as empty, so a list whose hash really is 0 gets recomputed on every
      // call.
      if (hash == 0) {
         hash = this.trackGroups.hashCode();
         this.hashCodeCache = hash;
      }

      return hash;
   }

   @Override
   public String toString() {
      return this.trackGroups.toString();
   }
}
