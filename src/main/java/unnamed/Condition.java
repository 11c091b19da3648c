package unnamed;

/** The condition a decaying drag ends on. */
public interface Condition {
    /** Whether the drag ends at this consumed distance (a Boolean). */
    Object test(float consumed);
}
