package unnamed;

/** A coroutine context key (DeckColors kinds serve as keys of context elements). */
public interface ModifierProvider extends kotlin.coroutines.CoroutineContext.Key {
}
