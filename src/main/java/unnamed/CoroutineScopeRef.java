package unnamed;

/** Another name of the tree's coroutine scope. */
public interface CoroutineScopeRef extends Scope {
}
