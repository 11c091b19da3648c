/*
 * Node that hands itself to a registration callback when constructed and returns its snapshot
 * value on request.
 */
package unnamed;

public final class ObserverAttachedNode extends DrawUtils {
   public final SnapshotValue value = new SnapshotValue();
   /** The items the content added (LazyListScope / LazyGridScope). */
   public final ItemIntervals listeners = new ItemIntervals();

   public ObserverAttachedNode(Callback register) {
      // Field initializers run before this body, so the callback already sees value and listeners
      // set.
      register.invoke(this);
   }

   @Override
   public final SnapshotValue getSnapshotValue() {
      return this.value;
   }
}
