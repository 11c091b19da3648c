package unnamed;

/**
 * The four outcomes a select attempt can report.
 */
public enum SelectResult {
   SUCCESSFUL,
   REREGISTER,
   CANCELLED,
   ALREADY_SELECTED;

   SelectResult() {
   }
}
