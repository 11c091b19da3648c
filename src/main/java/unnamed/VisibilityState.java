package unnamed;

/**
 * Three phases: before entering, visible, and after exiting.
 */
public enum VisibilityState {
   PreEnter,
   Visible,
   PostExit;

   VisibilityState() {
   }
}
