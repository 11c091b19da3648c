package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The tree's coroutine scope: a kotlinx CoroutineScope whose context the tree reads as context().
 * AppScope and LaunchedJob (the receiver of every lambda Launcher starts) implement it.
 */
public interface Scope extends CoroutineScope {

    CoroutineContext context();

    @Override
    default CoroutineContext getCoroutineContext() {
        return context();
    }
}
