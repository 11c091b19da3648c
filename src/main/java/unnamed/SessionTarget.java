package unnamed;

/**
 * The value a session block of ActivityAwaitJob kind 1 runs on (SessionBlockLauncher hands it to the block); the tree
 * reads nothing else from it.
 */
public interface SessionTarget {
}
