package unnamed;

/** Gives the coroutine scope a nested-scroll dispatcher runs its flings in. */
public interface ScopeHolder {
    Object current();
}
