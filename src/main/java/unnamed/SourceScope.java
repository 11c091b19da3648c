package unnamed;

/** Another name of the tree's coroutine scope. */
public interface SourceScope extends Scope {
}
