package unnamed;

/** Another name of the tree's coroutine scope. */
public interface ScopeHandle extends Scope {
}
