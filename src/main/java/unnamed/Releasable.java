package unnamed;

/**
 * Lets callers check whether an object was already released before using it.
 */
public interface Releasable {
    boolean isReleased();

    /** FontFunction case 4: a compose holder's handle let go. */
    void release();
}
