package unnamed;

/**
 * Lets callers check whether an object was already released before using it.
 */
public interface Releasable {
    boolean isReleased();
}
