/*
 * Three traversal outcomes: continue, skip the current subtree and continue, or stop the
 * traversal.
 */
package unnamed;

public enum TraversalControl {
   ContinueTraversal,
   SkipSubtreeAndContinueTraversal,
   CancelTraversal;

   TraversalControl() {}
}
