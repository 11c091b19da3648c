package unnamed;

/** The media shown with a session action (its drawer reads it). */
public interface ContentState {
}
