package unnamed;

/** The owner of a text input session: its coroutine scope. */
public interface SessionOwner extends kotlinx.coroutines.CoroutineScope {
    Scope getScope();
}
