package unnamed;

/** The owner token a mutex holder locks with. */
public interface LockOwner {
}
