/*
 * Callback whose selector picks one of two behaviours. Selector 0 labels a tape element with a
 * description from the track title, a click action that runs primary, and one custom action that
 * runs secondary. Any other selector checks a traversed drag-and-drop node. If the owner's drag
 * manager tracks it and the drag event's position lies within it, the node is stored in the
 * subject holder and traversal stops; otherwise traversal continues.
 */
package unnamed;

import kotlin.Unit;

public final class TapeActionLambda implements Callback {
   public final byte selector;
   public final Object subject;
   public final Object primary;
   public final Object secondary;

   public TapeActionLambda(Object subject, Object primary, Object secondary, byte selector) {
      this.selector = selector;
      this.subject = subject;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object arg) {
      byte selector = this.selector;
      Object subject = this.subject;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch(selector) {
      case 0: {
         PointerState element = (PointerState)arg;
         element.getClass();
         Track track = (Track)subject;
         Labeler.setDescription(element, "Tape " + track.title);
         Labeler.setClickAction(element, "Read the card", new TapeLambda((Action)primary, track, (byte)0));
         Labeler.setCustomActions(element, ListUtils.singleList(new LabeledAction("Load into deck", new TapeLambda((Action)secondary, track, (byte)1))));
         return Unit.INSTANCE;
      }
      default: {
         TraversableNode node;
         TraversableNode found = node = (TraversableNode)arg;
         DragDropNode dropNode = (DragDropNode)node;
         TraversalControl control;
         // Both tests must pass, and cancelling traversal means the first matching node is the one
         // kept.
         if (((DragDropManager)((KeyInputHandler)ContentLayout.requireOwner((DragDropNode)primary)).getDragAndDropManager()).nodes.contains(dropNode) && DragDropUtils.isWithinBounds(dropNode, NalUtil.positionOf((android.view.DragEvent)secondary))) {
            ((ValueHolder)subject).value = found;
            control = TraversalControl.CancelTraversal;
         } else {
            control = TraversalControl.ContinueTraversal;
         }

         return control;
      }
      }
   }
}
