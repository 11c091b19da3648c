package unnamed;

/** The item an update suspends on, kept in UpdateContinuation across the suspension. */
public interface PendingItem {
}
