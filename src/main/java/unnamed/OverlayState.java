package unnamed;

/** The state a ThemedContainer overlay is shown with; the first commit only compares it and hands it to its block. */
public interface OverlayState {
}
