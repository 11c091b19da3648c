package unnamed;

/** Another name of the tree's coroutine scope. */
public interface TaskScope extends Scope {
}
